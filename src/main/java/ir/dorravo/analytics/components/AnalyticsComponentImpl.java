/*
 * Implements the analytics component by passing each of its seven getters straight to the matching
 * generated provider's INSTANCE.get(). The class has no instance fields, so each provider decides
 * whether a service is cached or newly built. A caller gets whatever the provider returns at the
 * moment of the call.
 */
package ir.dorravo.analytics.components;

import ir.dorravo.analytics.SentryDataProvider;
import ir.dorravo.analytics.SentryDataProvider_Provider;
import ir.dorravo.analytics.SessionRegistry;
import ir.dorravo.analytics.SessionRegistry_Provider;
import ir.dorravo.analytics.UserAttributesHolder;
import ir.dorravo.analytics.UserAttributesHolder_Provider;
import ir.dorravo.analytics.di.EngineRegistry_Provider;
import ir.dorravo.analytics.di.Session_Provider;
import ir.dorravo.analytics.messaging.MessageRegistrar;
import ir.dorravo.analytics.messaging.MessageRegistrar_Provider;
import ir.dorravo.analytics.messaging.MessageSender;
import ir.dorravo.analytics.messaging.MessageSender_Provider;
import ir.dorravo.internal.EngineRegistry;
import ir.dorravo.session.Session;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsComponentImpl implements AnalyticsComponent {

    /**
     * Static Companion object; Companion has no members, so this field carries no state.
     */
    @NotNull
    public static final Companion instance = new Companion();

    @Override
    @NotNull
    public SessionRegistry getSessionRegistry() {
        // The provider is asked on every call rather than once, so the next call sees any change
        // in what it returns.
        return SessionRegistry_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public SentryDataProvider getSentryDataProvider() {
        return SentryDataProvider_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public Session getSession() {
        return Session_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MessageRegistrar getMessageRegistrar() {
        return MessageRegistrar_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public EngineRegistry getEngineRegistry() {
        return EngineRegistry_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public UserAttributesHolder getUserAttributesHolder() {
        return UserAttributesHolder_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MessageSender getMessageSender() {
        return MessageSender_Provider.INSTANCE.get();
    }

    /**
     * Empty nested class whose only use in this file is as the type of the static instance field.
     */
    public static final class Companion { }
}
