/*
 * Turns the items of an IndexGroupAdapter into IndexStickyEntity rows, and builds the header row
 * that marks a group in the sticky list. buildEntityList wraps each item with the pinyin of its
 * index field and the group's index value and name, tags every row with the adapter position as
 * its item type, and sorts the rows by pinyin. IndexGroupAdapter.buildEntities then puts the
 * header from buildIndexEntity in front.
 */
package com.zalterix.rental.operator.widget.recycleview;

import cn.ittiger.indexlist.entity.BaseEntity;
import cn.ittiger.indexlist.entity.IndexStickyEntity;
import cn.ittiger.indexlist.helper.PinyinComparator;
import cn.ittiger.indexlist.helper.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 实体类工厂
 */
public class IndexEntityFactory {

  public static <T extends BaseEntity> IndexStickyEntity<T> buildIndexEntity(String indexValue, String indexName) {
    // A header row has no original entity, only index value, pinyin and name, and its item type is
    // TYPE_INDEX instead of an adapter position.
    IndexStickyEntity<T> indexValueEntity = new IndexStickyEntity<>();
    indexValueEntity.setIndexValue(indexValue);
    indexValueEntity.setPinyin(indexValue);
    indexValueEntity.setIndexName(indexName);
    // 索引项类型
    indexValueEntity.setItemType(IndexStickyEntity.TYPE_INDEX);
    return indexValueEntity;
  }

  @SuppressWarnings("unchecked")
  public static <T extends BaseEntity> List<IndexStickyEntity<T>> buildEntityList(IndexGroupAdapter<T> adapter, int adapterPosition) {
    List<IndexStickyEntity<T>> entityList = new ArrayList();
    // An empty adapter still produces one placeholder row with blank pinyin and index value, so
    // the group keeps a position and its item type in the list.
    if (adapter.isEmpty()) {
      IndexStickyEntity<T> entity = new IndexStickyEntity<>();
      entity.setPinyin("");
      entity.setIndexValue("");
      entity.setItemType(adapterPosition);
      entityList.add(entity);
    } else {
      for (int i = 0; i < adapter.getItems().size(); i++) {
        IndexStickyEntity<T> entity = new IndexStickyEntity<>();
        T t = adapter.getItems().get(i);
        // 转换索引字段的拼音
        String indexFieldName = t.getIndexField();
        // The sort below compares this pinyin, so the row order follows the converted index field
        // rather than the order of getItems.
        String indexFieldValue = PinyinHelper.toPinyin(indexFieldName);
        entity.setPinyin(indexFieldValue);
        entity.setOriginalEntity(t);
        entity.setIndexValue(adapter.getIndexValue());
        entity.setIndexName(adapter.getIndexName());
        // The item type is the adapter position, so every row of a group can be traced back to the
        // adapter that renders it.
        entity.setItemType(adapterPosition);
        entityList.add(entity);
      }
      // 排序
      Collections.sort((List) entityList, PinyinComparator.getInstance());
    }

    return entityList;
  }
}
