// Stand-in for the IndexStickyView library (cn.ittiger.indexlist, not served): an item the index list sorts by one text field.
package cn.ittiger.indexlist.entity;

public interface BaseEntity {

    String getIndexField();
}
