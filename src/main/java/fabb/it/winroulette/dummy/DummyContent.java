package fabb.it.winroulette.dummy;

import java.util.ArrayList;
import java.util.List;

/**
 * Items for the fragments' list click callbacks.
 */
public class DummyContent {

    public static final List<DummyItem> ITEMS = new ArrayList<DummyItem>();

    public static class DummyItem {
        public final String id;

        public DummyItem(String id) {
            this.id = id;
        }
    }

}
