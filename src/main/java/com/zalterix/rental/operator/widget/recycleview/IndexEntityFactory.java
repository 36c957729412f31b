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
  public static <T extends cn.ittiger.indexlist.d.a> cn.ittiger.indexlist.d.b<T> buildIndexEntity(String indexValue, String indexName) {
    cn.ittiger.indexlist.d.b<T> indexValueEntity = new cn.ittiger.indexlist.d.b<>();
    indexValueEntity.g(indexValue);
    indexValueEntity.j(indexValue);
    indexValueEntity.f(indexName);
    // 索引项类型
    indexValueEntity.h(2000000);
    return indexValueEntity;
  }

  @SuppressWarnings("unchecked")
  public static <T extends cn.ittiger.indexlist.d.a> List<cn.ittiger.indexlist.d.b<T>> buildEntityList(IndexGroupAdapter<T> adapter, int adapterPosition) {
    List<cn.ittiger.indexlist.d.b<T>> entityList = new ArrayList();
    // An empty group still yields one placeholder entry carrying only the adapter position, so the
    // group keeps a row.
    if (adapter.isEmpty()) {
      cn.ittiger.indexlist.d.b<T> entity = new cn.ittiger.indexlist.d.b<>();
      entity.j("");
      entity.g("");
      entity.h(adapterPosition);
      entityList.add(entity);
    } else {
      for (int i = 0; i < adapter.getItems().size(); i++) {
        cn.ittiger.indexlist.d.b<T> entity = new cn.ittiger.indexlist.d.b<>();
        T t = adapter.getItems().get(i);
        // 转换索引字段的拼音
        String indexFieldName = t.getIndexField();
        String indexFieldValue = cn.ittiger.indexlist.e.c.a(indexFieldName);
        entity.j(indexFieldValue);
        entity.i(t);
        entity.g(adapter.getIndexValue());
        entity.f(adapter.getIndexName());
        entity.h(adapterPosition);
        entityList.add(entity);
      }
      // 排序
      Collections.sort((List) entityList, cn.ittiger.indexlist.e.a.e());
    }

    return entityList;
  }
}
