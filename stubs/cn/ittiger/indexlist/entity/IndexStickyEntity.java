// Stand-in for the IndexStickyView library (cn.ittiger.indexlist, not served): one row of the index list
// (an index row or an item row), with its index value, index name, view type, pinyin and item.
package cn.ittiger.indexlist.entity;

public class IndexStickyEntity<T> {

    public static final int TYPE_INDEX = 2000000;
    public static final int TYPE_CONTENT = 1000000;

    private String indexValue;
    private String indexName;
    private String pinyin;
    private int itemType;
    private T originalEntity;

    public String getIndexValue() {
        return indexValue;
    }

    public void setIndexValue(String indexValue) {
        this.indexValue = indexValue;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public T getOriginalEntity() {
        return originalEntity;
    }

    public void setOriginalEntity(T originalEntity) {
        this.originalEntity = originalEntity;
    }
}
