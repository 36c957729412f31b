/*
 * Base for one group of rows in the sticky index list, where a subclass creates and binds the
 * ViewHolders for its items. buildEntities turns the items into row entities through
 * IndexEntityFactory, records the adapter position as the item type, and puts a header row in
 * front when the group is non-empty and named. The no-argument constructor marks the group as
 * empty, and such a group produces one placeholder row.
 */
package com.zalterix.rental.operator.widget.recycleview;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.ittiger.indexlist.entity.BaseEntity;
import cn.ittiger.indexlist.entity.IndexStickyEntity;
import cn.ittiger.indexlist.listener.OnItemClickListener;
import cn.ittiger.indexlist.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部带索引的组项目适配器
 */
public abstract class IndexGroupAdapter<T extends BaseEntity> {

  private String indexValue;

  private String indexName;

  private List<T> items;

  private List<IndexStickyEntity<T>> entities;

  /**
   * Stays -1 until buildEntities stores the adapter position here.
   */
  private int itemType = -1;

  /**
   * Only the no-argument constructor sets this, and setItems does not clear it.
   */
  private boolean empty = false;

  private OnItemClickListener itemClickListener;

  private OnItemLongClickListener itemLongClickListener;

  public IndexGroupAdapter() {
    empty = true;
  }

  public IndexGroupAdapter(String indexValue, String indexName, List<T> items) {
    this.indexValue = indexValue;
    this.indexName = indexName;
    this.items = items;
  }

  /**
   * 设置数据
   */
  public void setItems(List<T> items) {
    this.items = items;
  }

  /**
   * 创建RecyclerView.ViewHolder
   */
  public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

  /**
   * 绑定RecyclerView.ViewHolder
   */
  public abstract void bindViewHolder(RecyclerView.ViewHolder holder, int position, T data);

  /**
   * 初始化索引类型实体数据
   */
  @SuppressWarnings("unchecked")
  void buildEntities(int adapterPosition) {
    // Must run before the entities are built, because the factory reads this position as the item
    // type. For example, a named group at position 2 with three items becomes [header, three
    // pinyin-sorted rows of type 2].
    this.itemType = adapterPosition;
    // For a non-empty group, items must be non-null, because the factory iterates getItems.
    entities = IndexEntityFactory.buildEntityList(this, itemType);
    // 不是空视图
    if (!isEmpty() && !TextUtils.isEmpty(getIndexName())) {
      IndexStickyEntity<T> indexEntity = IndexEntityFactory
          .buildIndexEntity(getIndexValue(), getIndexName());
      entities.add(0, indexEntity);
    }
  }

  /**
   * 数据集合索引值
   */
  public String getIndexValue() {
    return indexValue;
  }

  /**
   * 数据集合索引名称
   */
  public String getIndexName() {
    return indexName;
  }

  public List<T> getItems() {
    return items;
  }

  public boolean isEmpty() {
    return empty;
  }

  public List<IndexStickyEntity<T>> getEntities() {
    if (entities == null) {
      // Before buildEntities runs, each call returns a new empty list, so anything added to it is
      // lost.
      return new ArrayList<>(0);
    }
    return entities;
  }

  /**
   * 条目类型
   */
  public int getItemType() {
    return itemType;
  }

  /**
   * 设置普通项目点击监听器
   */
  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * 获取普通项目点击事件监听器
   */
  public OnItemClickListener getItemClickListener() {
    return itemClickListener;
  }

  /**
   * 获取普通项目长按事件监听器
   */
  public OnItemLongClickListener getItemLongClickListener() {
    return itemLongClickListener;
  }
}
