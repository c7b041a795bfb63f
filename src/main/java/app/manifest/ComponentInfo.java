package app.manifest;

import java.util.ArrayList;

/**
 * A service or receiver (intent filters, meta-data; lists made when first needed), or, made with
 * kind 1, an intent filter (actions, categories).
 */
public final class ComponentInfo {
    public ArrayList<Object> firstList;
    public ArrayList<Object> secondList;

    public ComponentInfo() {
    }

    public ComponentInfo(int kind) {
        this.firstList = new ArrayList<>();
        this.secondList = new ArrayList<>();
    }
}
