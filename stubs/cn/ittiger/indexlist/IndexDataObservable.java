// Stand-in for the IndexStickyView library (cn.ittiger.indexlist, not served): tells the registered index
// view that the list's index values changed.
package cn.ittiger.indexlist;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class IndexDataObservable extends Observable {

    private static final IndexDataObservable INSTANCE = new IndexDataObservable();

    public static IndexDataObservable getInstance() {
        return INSTANCE;
    }

    public void clearObservers() {
        deleteObservers();
    }

    public void register(Observer observer) {
        addObserver(observer);
    }

    public void notifyIndexChanged(List<String> indexValues) {
        setChanged();
        notifyObservers(indexValues);
    }
}
