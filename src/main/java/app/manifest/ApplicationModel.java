package app.manifest;

import java.util.ArrayList;

/** The manifest's application element: its class name, legacy-storage flag and meta-data. */
public final class ApplicationModel {
    public final int kind;
    public String name;
    public boolean requestLegacyExternalStorage;
    public ArrayList<Object> metaData;

    public ApplicationModel(int kind) {
        this.kind = kind;
    }
}
