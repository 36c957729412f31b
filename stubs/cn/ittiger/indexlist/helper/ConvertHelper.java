// Stand-in for the IndexStickyView library (cn.ittiger.indexlist, not served): groups items under A-Z index rows
// (others under "#") and maps each index value to its first row.
package cn.ittiger.indexlist.helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.ittiger.indexlist.entity.BaseEntity;
import cn.ittiger.indexlist.entity.IndexStickyEntity;

public class ConvertHelper {

    public static <T extends BaseEntity> List<IndexStickyEntity<T>> transferToIndexData(List<T> items) {
        List<IndexStickyEntity<T>> sorted = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                IndexStickyEntity<T> entity = new IndexStickyEntity<>();
                String pinyin = PinyinHelper.toPinyin(item.getIndexField());
                char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
                String index = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
                entity.setPinyin(pinyin);
                entity.setIndexValue(index);
                entity.setIndexName(index);
                entity.setItemType(IndexStickyEntity.TYPE_CONTENT);
                entity.setOriginalEntity(item);
                sorted.add(entity);
            }
        }
        Collections.sort(sorted, PinyinComparator.getInstance());
        List<IndexStickyEntity<T>> result = new ArrayList<>();
        String lastIndex = null;
        for (IndexStickyEntity<T> entity : sorted) {
            if (!entity.getIndexValue().equals(lastIndex)) {
                lastIndex = entity.getIndexValue();
                IndexStickyEntity<T> indexEntity = new IndexStickyEntity<>();
                indexEntity.setIndexValue(lastIndex);
                indexEntity.setIndexName(lastIndex);
                indexEntity.setPinyin(lastIndex);
                indexEntity.setItemType(IndexStickyEntity.TYPE_INDEX);
                result.add(indexEntity);
            }
            result.add(entity);
        }
        return result;
    }

    public static <T> ConvertResult<T> convert(List<IndexStickyEntity<T>> entities) {
        List<String> indexValues = new ArrayList<>();
        Map<String, Integer> positions = new LinkedHashMap<>();
        for (int i = 0; i < entities.size(); i++) {
            IndexStickyEntity<T> entity = entities.get(i);
            if (entity.getItemType() == IndexStickyEntity.TYPE_INDEX && !positions.containsKey(entity.getIndexValue())) {
                positions.put(entity.getIndexValue(), i);
                indexValues.add(entity.getIndexValue());
            }
        }
        return new ConvertResult<>(entities, indexValues, positions);
    }

    public static class ConvertResult<T> {
        private final List<IndexStickyEntity<T>> entities;
        private final List<String> indexValueList;
        private final Map<String, Integer> indexValuePositionMap;

        ConvertResult(List<IndexStickyEntity<T>> entities, List<String> indexValueList, Map<String, Integer> indexValuePositionMap) {
            this.entities = entities;
            this.indexValueList = indexValueList;
            this.indexValuePositionMap = indexValuePositionMap;
        }

        public List<IndexStickyEntity<T>> getEntities() {
            return entities;
        }

        public List<String> getIndexValueList() {
            return indexValueList;
        }

        public Map<String, Integer> getIndexValuePositionMap() {
            return indexValuePositionMap;
        }
    }
}
