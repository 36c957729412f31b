package com.zalterix.rental.operator.widget.recycleview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 实体类工厂
 */
public class IndexEntityFactory {

  /**
   * The 2000000 set below must match the value ScrollListener in IndexStickyView compares against
   * to treat a row as an index row.
   */
  public static <T extends cn.ittiger.indexlist.entity.BaseEntity> cn.ittiger.indexlist.entity.IndexStickyEntity<T> buildIndexEntity(String indexValue, String indexName) {
    cn.ittiger.indexlist.entity.IndexStickyEntity<T> indexValueEntity = new cn.ittiger.indexlist.entity.IndexStickyEntity<>();
    indexValueEntity.setIndexValue(indexValue);
    indexValueEntity.setPinyin(indexValue);
    indexValueEntity.setIndexName(indexName);
    // 索引项类型
    indexValueEntity.setItemType(cn.ittiger.indexlist.entity.IndexStickyEntity.TYPE_INDEX);
    return indexValueEntity;
  }

  @SuppressWarnings("unchecked")
  public static <T extends cn.ittiger.indexlist.entity.BaseEntity> List<cn.ittiger.indexlist.entity.IndexStickyEntity<T>> buildEntityList(IndexGroupAdapter<T> adapter, int adapterPosition) {
    List<cn.ittiger.indexlist.entity.IndexStickyEntity<T>> entityList = new ArrayList();
    // An empty group still yields one placeholder entry carrying only the adapter position, so the
    // group keeps a row.
    if (adapter.isEmpty()) {
      cn.ittiger.indexlist.entity.IndexStickyEntity<T> entity = new cn.ittiger.indexlist.entity.IndexStickyEntity<>();
      entity.setPinyin("");
      entity.setIndexValue("");
      entity.setItemType(adapterPosition);
      entityList.add(entity);
    } else {
      for (int i = 0; i < adapter.getItems().size(); i++) {
        cn.ittiger.indexlist.entity.IndexStickyEntity<T> entity = new cn.ittiger.indexlist.entity.IndexStickyEntity<>();
        T t = adapter.getItems().get(i);
        // 转换索引字段的拼音
        String indexFieldName = t.getIndexField();
        String indexFieldValue = cn.ittiger.indexlist.helper.PinyinHelper.toPinyin(indexFieldName);
        entity.setPinyin(indexFieldValue);
        entity.setOriginalEntity(t);
        entity.setIndexValue(adapter.getIndexValue());
        entity.setIndexName(adapter.getIndexName());
        entity.setItemType(adapterPosition);
        entityList.add(entity);
      }
      // 排序
      Collections.sort((List) entityList, cn.ittiger.indexlist.helper.PinyinComparator.getInstance());
    }

    return entityList;
  }
}
