// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution.messaging;

public final class MessageSender_Provider {
    public static final MessageSender_Provider INSTANCE = new MessageSender_Provider();

    private MessageSender value;

    public synchronized MessageSender get() {
        if (value == null) value = new MessageSender();
        return value;
    }
}
