// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.analytics.messaging;

public final class MessageRegistrar_Provider {
    public static final MessageRegistrar_Provider INSTANCE = new MessageRegistrar_Provider();

    private MessageRegistrar value;

    public synchronized MessageRegistrar get() {
        if (value == null) value = new MessageRegistrar();
        return value;
    }
}
