// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import ir.dorravo.utils.common.Time;

public final class Revenue extends Event {
    private final String name;
    private final double revenue;
    private final String orderId;
    private final String currency;

    public Revenue(String id, String sessionId, int sessionNum, Time time, SendPriority sendPriority,
                   String connectionType, String name, double revenue, String orderId, String currency) {
        super(EventType.REVENUE, id, sessionId, sessionNum, time, sendPriority, connectionType);
        this.name = name;
        this.revenue = revenue;
        this.orderId = orderId;
        this.currency = currency;
    }

    public String getName() {
        return name;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCurrency() {
        return currency;
    }
}
