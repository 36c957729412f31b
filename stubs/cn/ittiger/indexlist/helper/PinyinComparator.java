// Stand-in for the IndexStickyView library (cn.ittiger.indexlist, not served): orders rows by pinyin, "#" last.
package cn.ittiger.indexlist.helper;

import java.util.Comparator;

import cn.ittiger.indexlist.entity.IndexStickyEntity;

public class PinyinComparator implements Comparator<IndexStickyEntity<?>> {

    private static final PinyinComparator INSTANCE = new PinyinComparator();

    public static PinyinComparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(IndexStickyEntity<?> o1, IndexStickyEntity<?> o2) {
        String p1 = o1.getPinyin() == null ? "" : o1.getPinyin();
        String p2 = o2.getPinyin() == null ? "" : o2.getPinyin();
        boolean other1 = !p1.isEmpty() && !Character.isLetter(p1.charAt(0));
        boolean other2 = !p2.isEmpty() && !Character.isLetter(p2.charAt(0));
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        return p1.compareTo(p2);
    }
}
