/*
 * RecyclerView adapter that lists header groups first, then the data items grouped under index
 * rows. rebuild merges the header entities and the items converted by ConvertHelper into one
 * ConvertResult, which then answers every count, view type and item lookup. It runs on
 * construction, on reset and whenever a header is added. Subclasses supply the index and item view
 * holders, while header groups create and bind their own. Each rebuild also publishes the index
 * values through IndexDataObservable so an index bar can follow.
 */
package com.zalterix.rental.operator.widget.recycleview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.ittiger.indexlist.IndexDataObservable;
import cn.ittiger.indexlist.entity.BaseEntity;
import cn.ittiger.indexlist.entity.IndexStickyEntity;
import cn.ittiger.indexlist.helper.ConvertHelper;
import cn.ittiger.indexlist.listener.OnItemClickListener;

/**
 * 索引列表适配器：头部分组（后加的在前）之后是按拼音首字母分组的数据
 */
public abstract class IndexStickyViewAdapter<T extends BaseEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Newest header first; a header's position in this list is also its view type.
     */
    private final List<IndexGroupAdapter> headerAdapters = new ArrayList<>();
    private List<T> items;
    private ConvertHelper.ConvertResult<T> convertResult;
    private OnItemClickListener<T> itemClickListener;

    public IndexStickyViewAdapter(List<T> items) {
        this.items = items;
        rebuild();
    }

    public abstract RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, T item);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void reset(List<T> items) {
        this.items = items;
        rebuild();
    }

    public void addHeaderAdapter(IndexGroupAdapter headerAdapter) {
        // Inserting at the front shifts the earlier headers, so rebuild has to renumber them.
        headerAdapters.add(0, headerAdapter);
        rebuild();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        List<IndexStickyEntity<T>> entities = new ArrayList<>();
        for (int i = 0; i < headerAdapters.size(); i++) {
            // buildEntities gets the header's current index, the same number onCreateViewHolder
            // and onBindViewHolder later use as the view type to find it. After two headers are
            // added, the later one is 0 and the first is 1.
            headerAdapters.get(i).buildEntities(i);
            entities.addAll(headerAdapters.get(i).getEntities());
        }
        entities.addAll(ConvertHelper.transferToIndexData(items));
        // convertResult is replaced whole, so positions taken from an earlier build no longer
        // apply.
        convertResult = ConvertHelper.convert(entities);
        notifyDataSetChanged();
        // Runs after notifyDataSetChanged with the new values, so listeners get the same list that
        // getIndexValueList returns.
        IndexDataObservable.getInstance().notifyIndexChanged(getIndexValueList());
    }

    public ConvertHelper.ConvertResult<T> getConvertResult() {
        return convertResult;
    }

    public List<String> getIndexValueList() {
        return convertResult.getIndexValueList();
    }

    public int getIndexValuePosition(String indexValue) {
        Integer position = convertResult.getIndexValuePositionMap().get(indexValue);
        // An index value not present in the data gives -1.
        return position == null ? -1 : position;
    }

    public IndexStickyEntity<T> getItem(int position) {
        return convertResult.getEntities().get(position);
    }

    @Override
    public int getItemCount() {
        return convertResult.getEntities().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == IndexStickyEntity.TYPE_INDEX) {
            return onCreateIndexViewHolder(parent);
        } else if (viewType == IndexStickyEntity.TYPE_CONTENT) {
            return onCreateItemViewHolder(parent);
        }
        // Any view type other than the index and content types is taken as a header index.
        return headerAdapters.get(viewType).createViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndexStickyEntity<T> entity = getItem(position);
        int type = entity.getItemType();
        if (type == IndexStickyEntity.TYPE_INDEX) {
            onBindIndexViewHolder(holder, position, entity.getIndexName());
            return;
        }
        // Index rows get no click handling. Content rows use the adapter's listener, and header
        // rows use the listener of their own group.
        OnItemClickListener listener;
        if (type == IndexStickyEntity.TYPE_CONTENT) {
            onBindItemViewHolder(holder, position, entity.getOriginalEntity());
            listener = itemClickListener;
        } else {
            IndexGroupAdapter group = headerAdapters.get(type);
            group.bindViewHolder(holder, position, (BaseEntity) entity.getOriginalEntity());
            listener = group.getItemClickListener();
        }
        if (listener != null) {
            OnItemClickListener target = listener;
            // The position is read at click time through getAdapterPosition, so a row that moved
            // since binding reports its current place. The entity is the one bound here.
            holder.itemView.setOnClickListener(v -> target.onItemClick(v, holder.getAdapterPosition(), entity.getOriginalEntity()));
        }
    }
}
