// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.session.di;

import ir.dorravo.internal.init.MetrixModuleComponent;
import ir.dorravo.session.Session;

public interface SessionComponent extends MetrixModuleComponent {
    Session session();
}
