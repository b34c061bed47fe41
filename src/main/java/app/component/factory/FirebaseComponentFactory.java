/*
 * Serves as one Firebase ComponentFactory for two kinds of component, chosen by the kind code
 * fixed at construction. The create method passes the stored library name, the stored source and
 * the container to ComponentMonitor.a for kind 0, or to LibraryVersionComponent.a for any other
 * kind.
 */
package app.component.factory;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int kind;
    public final String libraryName;
    /**
     * Holds a Component when kind is 0 and a LibraryVersionComponent.VersionExtractor otherwise; a
     * mismatch is only caught as a ClassCastException when create runs.
     */
    public final Object source;

    public FirebaseComponentFactory(String str, Object obj, int i) {
        this.kind = i;
        this.libraryName = str;
        this.source = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return ComponentMonitor.a(this.libraryName, (Component) this.source, componentContainer);
            // Every kind other than 0, not just 1, takes this branch.
            default:
                return LibraryVersionComponent.a(this.libraryName, (LibraryVersionComponent.VersionExtractor) this.source, componentContainer);
        }
    }
}
