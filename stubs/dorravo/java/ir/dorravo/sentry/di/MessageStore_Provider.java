// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry.di;

import ir.dorravo.sentry.component.ComponentHolder;
import ir.dorravo.internal.messaging.message.MessageStore;

/** Reads the object from the component held in ir.dorravo.sentry.component.ComponentHolder; that slot is null until assigned. */
public final class MessageStore_Provider {
    public static final MessageStore_Provider INSTANCE = new MessageStore_Provider();

    public MessageStore get() {
        return ComponentHolder.coreComponent.messageStore();
    }
}
