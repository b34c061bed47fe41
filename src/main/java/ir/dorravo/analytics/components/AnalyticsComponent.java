/*
 * Declares the analytics module's component contract: a MetrixModuleComponent that exposes seven
 * services, covering sessions, messaging, user attributes, Sentry data and the engine registry,
 * for the rest of the module to fetch.
 */
package ir.dorravo.analytics.components;

import ir.dorravo.analytics.SentryDataProvider;
import ir.dorravo.analytics.SessionRegistry;
import ir.dorravo.analytics.UserAttributesHolder;
import ir.dorravo.analytics.messaging.MessageRegistrar;
import ir.dorravo.analytics.messaging.MessageSender;
import ir.dorravo.internal.EngineRegistry;
import ir.dorravo.internal.init.MetrixModuleComponent;
import ir.dorravo.session.Session;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsComponent extends MetrixModuleComponent {
    @NotNull SessionRegistry getSessionRegistry();
    @NotNull SentryDataProvider getSentryDataProvider();
    @NotNull Session getSession();
    @NotNull MessageRegistrar getMessageRegistrar();
    @NotNull EngineRegistry getEngineRegistry();
    @NotNull UserAttributesHolder getUserAttributesHolder();
    @NotNull MessageSender getMessageSender();
}
