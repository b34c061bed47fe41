package exchange.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import exchange.server.State.Mkt;
import exchange.server.State.Order;
import exchange.server.State.Trade;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import static exchange.server.J.*;

/**
 * The socket streams of the exchange server stand-in, in the frames the app's listeners parse.
 * Paths (any ws host): stream/ (SUBSCRIBE "btcusdt@depth@2000ms": spot depth; ?streams=listenKey:
 * the user's order events), broadcast/ (text "BTC_USDT" and "BTC_USDT_market_information": spot
 * trades and market information), prices/ (SUBSCRIBE "special_margin@prices@500ms"),
 * special_margin/stream/ (SUBSCRIBE "special_margin@BTC_USDT@depth@200ms"), special_margin/broadcast/
 * (text "BTC_USDT": futures trades). Each subscription gets a snapshot, then a frame on every change.
 */
final class Streams {
    private final State st;
    private final Object lock;
    private final List<Sub> subs = new CopyOnWriteArrayList<>();
    private final Map<Mkt, Long> sentTrade = new HashMap<>();

    Streams(State st, Object lock) {
        this.st = st;
        this.lock = lock;
    }

    static String listenKey(int userId) {
        return "listen-key-" + userId;
    }

    static Integer userOfListenKey(String key) {
        if (key == null || !key.startsWith("listen-key-")) return null;
        try {
            return Integer.parseInt(key.substring("listen-key-".length()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    boolean handles(String path) {
        return path.equals("stream") || path.equals("broadcast") || path.equals("prices")
                || path.equals("special_margin/stream") || path.equals("special_margin/broadcast");
    }

    WebSocketListener open(String path, HttpUrl url) {
        return new Sub(path, userOfListenKey(url.queryParameter("streams")));
    }

    /** One connected socket and what it subscribed to. */
    private final class Sub extends WebSocketListener {
        final String path;
        final Integer user;
        final Set<String> streams = new LinkedHashSet<>(), symbols = new LinkedHashSet<>();
        volatile WebSocket ws;

        Sub(String path, Integer user) {
            this.path = path;
            this.user = user;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            subs.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (lock) {
                String t = text.trim();
                if (t.startsWith("{")) {
                    JsonObject o;
                    try {
                        o = JsonParser.parseString(t).getAsJsonObject();
                    } catch (RuntimeException e) {
                        return;
                    }
                    String method = str(o, "method");
                    List<String> params = new ArrayList<>();
                    for (JsonElement e : arr(o, "params")) params.add(e.getAsString());
                    if ("UNSUBSCRIBE".equalsIgnoreCase(method)) streams.removeAll(params);
                    else if ("SUBSCRIBE".equalsIgnoreCase(method)) streams.addAll(params);
                    webSocket.send(GSON.toJson(m("result", null, "id", o.has("id") ? o.get("id") : null)));
                    if ("SUBSCRIBE".equalsIgnoreCase(method)) for (String s : params) snapshot(this, s);
                } else if (!t.isEmpty()) {
                    symbols.add(t);
                    snapshot(this, t);
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            subs.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            subs.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            subs.remove(this);
        }

        void send(Object frame) {
            WebSocket w = ws;
            if (w != null) w.send(frame instanceof String ? (String) frame : GSON.toJson(frame));
        }
    }

    private Mkt spotByStream(String name) {
        for (Mkt m : st.spot.values()) if (m.symbol.replace("_", "").toLowerCase().equals(name)) return m;
        return null;
    }

    private Map<String, Object> depth(Mkt m) {
        List<Object> b = new ArrayList<>(), a = new ArrayList<>();
        for (BigDecimal[] l : Routes.levels(m.bids, 20)) b.add(List.of(s(l[0]), s(l[1])));
        for (BigDecimal[] l : Routes.levels(m.asks, 20)) a.add(List.of(s(l[0]), s(l[1])));
        return m("b", b, "a", a, "p", s(m.futures ? st.mark(m) : m.last));
    }

    private Map<String, Object> futuresPrices() {
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        for (Mkt m : st.fut.values()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> q = (Map<String, Object>) out.computeIfAbsent(m.base, k -> new java.util.LinkedHashMap<>());
            q.put(m.quote, m("change_percent_24", pct(m.last.subtract(m.open), m.open), "high_24", s(m.high), "low_24", s(m.low),
                    "price", s(m.last), "best_ask", s(st.bestAsk(m)), "best_bid", s(st.bestBid(m)), "mark_price", s(st.mark(m))));
        }
        return out;
    }

    private Map<String, Object> marketInformation(Mkt m) {
        return m("created", iso(System.currentTimeMillis()), "high", s(m.high), "low", s(m.low),
                "name", st.cur(m.base).name + "/" + st.cur(m.quote).name,
                "name_fa", st.cur(m.base).nameFa + " " + (m.quote.equals("IRT") ? st.cur("IRT").nameFa : m.quote),
                "open", s(m.open), "price", s(m.last), "symbol", m.symbol, "volume", s(m.volume),
                "leverage", m.margin == null ? null : m.margin.get("leverage"), "max_leverage", m.margin == null ? null : m.margin.get("leverage"));
    }

    private Object tradeFrame(Mkt m, Trade t) {
        String side = t.side == State.BUY ? "Buy" : "Sell";
        if (m.futures) return m("trade", m("created", iso(t.time), "side_name", side, "amount", s(t.amount), "price", s(t.price)));
        return m("trade", m("symbol", m.symbol, "price", t.price, "amount", t.amount, "side", t.side, "side_name", side,
                "updated", iso(t.time), "created", iso(t.time)));
    }

    /** What a new subscription gets at once. */
    private void snapshot(Sub sub, String name) {
        if (sub.path.equals("stream")) {
            String[] parts = name.split("@");
            Mkt m = spotByStream(parts[0]);
            if (m != null) sub.send(m("stream", name, "data", depth(m)));
        } else if (sub.path.equals("prices")) {
            sub.send(m("stream", name, "data", GSON.toJson(futuresPrices())));
        } else if (sub.path.equals("special_margin/stream")) {
            String[] parts = name.split("@");
            Mkt m = parts.length > 1 ? st.fut.get(parts[1].toUpperCase()) : null;
            if (m != null) sub.send(m("stream", name, "data", GSON.toJson(depth(m))));
        } else if (sub.path.equals("broadcast")) {
            if (name.endsWith("_market_information")) {
                Mkt m = st.spot.get(name.substring(0, name.length() - "_market_information".length()).toUpperCase());
                if (m != null) sub.send(m("market_information", marketInformation(m)));
            }
        }
    }

    /** Sends what changed during a request: depth, prices, new trades, order events. Runs under the lock. */
    void flush() {
        List<Order> events = new ArrayList<>(st.orderEvents);
        Set<Mkt> dirty = new LinkedHashSet<>(st.dirty);
        st.orderEvents.clear();
        st.dirty.clear();
        if (subs.isEmpty()) {
            for (Mkt m : dirty) if (!m.trades.isEmpty()) sentTrade.put(m, m.trades.get(m.trades.size() - 1).id);
            return;
        }
        boolean futPrices = false;
        for (Mkt m : dirty) {
            futPrices |= m.futures;
            long lastSent = sentTrade.getOrDefault(m, 0L);
            List<Trade> fresh = new ArrayList<>();
            for (Trade t : m.trades) if (t.id > lastSent) fresh.add(t);
            if (!m.trades.isEmpty()) sentTrade.put(m, m.trades.get(m.trades.size() - 1).id);
            for (Sub sub : subs) {
                if (!m.futures && sub.path.equals("stream")) {
                    String stream = m.symbol.replace("_", "").toLowerCase();
                    for (String s : sub.streams) if (s.split("@")[0].equals(stream)) sub.send(m("stream", s, "data", depth(m)));
                } else if (m.futures && sub.path.equals("special_margin/stream")) {
                    for (String s : sub.streams) {
                        String[] parts = s.split("@");
                        if (parts.length > 1 && parts[1].equalsIgnoreCase(m.symbol)) sub.send(m("stream", s, "data", GSON.toJson(depth(m))));
                    }
                } else if (sub.path.equals(m.futures ? "special_margin/broadcast" : "broadcast")) {
                    if (sub.symbols.contains(m.symbol)) for (Trade t : fresh) sub.send(tradeFrame(m, t));
                    if (!m.futures && sub.symbols.contains(m.symbol + "_market_information") && !fresh.isEmpty())
                        sub.send(m("market_information", marketInformation(m)));
                }
            }
        }
        if (futPrices)
            for (Sub sub : subs)
                if (sub.path.equals("prices")) for (String s : sub.streams) sub.send(m("stream", s, "data", GSON.toJson(futuresPrices())));
        for (Order o : events)
            for (Sub sub : subs)
                if (sub.path.equals("stream") && sub.user != null && sub.user == o.user) sub.send(executionReport(o));
    }

    /** A user order event in the executionReport frame the active-order listener reads (every key present). */
    private Map<String, Object> executionReport(Order o) {
        String status = o.state == State.WAITING ? "NEW" : o.state == State.PARTIAL ? "PARTIALLY_FILLED"
                : o.state == State.FILLED ? "FILLED" : "CANCELED";
        String exec = o.state == State.WAITING ? "NEW" : o.state == State.PARTIAL || o.state == State.FILLED ? "TRADE" : "CANCELED";
        return m("e", "executionReport", "E", System.currentTimeMillis(), "s", o.m.symbol, "c", "order-" + o.id,
                "S", o.side == State.BUY ? "BUY" : "SELL", "o", o.type == State.MARKET ? "MARKET" : "LIMIT", "f", o.tif,
                "q", s(o.amount), "p", s(o.price == null ? Z : o.price), "P", s(o.stopPrice == null ? Z : o.stopPrice), "g", -1,
                "x", exec, "X", status, "i", o.id, "l", s(o.filled), "z", s(o.filled), "L", s(o.avgPrice()), "n", s(o.fee),
                "N", o.side == State.BUY ? o.m.base : o.m.quote, "t", -1, "m", "false", "O", o.created);
    }

    void closeAll() {
        for (Sub sub : subs) {
            WebSocket w = sub.ws;
            if (w != null) w.close(1001, "server shutting down");
        }
        subs.clear();
    }
}
