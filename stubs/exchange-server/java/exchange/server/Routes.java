package exchange.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import exchange.server.State.Bal;
import exchange.server.State.Cur;
import exchange.server.State.FPos;
import exchange.server.State.MarginAcct;
import exchange.server.State.Mkt;
import exchange.server.State.Order;
import exchange.server.State.Trade;
import exchange.server.State.User;
import okhttp3.HttpUrl;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

import static exchange.server.J.*;

/**
 * The router table of the exchange server stand-in: one entry per endpoint the app's Retrofit
 * interfaces and raw OkHttp calls use, each answering in the shape of the app's DTOs from the
 * state. Paths are matched without their leading and trailing slashes, whatever host the app
 * named (REST, CMS, version check and widget hosts share one port; no two of their paths collide).
 */
final class Routes {

    /** One request: method, path, query, headers and body, with the user its token stands for. */
    static final class Req {
        final String method, path, body;
        final HttpUrl url;
        final Map<String, String> headers;
        final Tokens tokens;
        private JsonObject json;
        private Map<String, String> form;

        Req(String method, HttpUrl url, Map<String, String> headers, String body, Tokens tokens) {
            this.method = method;
            this.url = url;
            this.path = Routes.norm(url.encodedPath());
            this.headers = headers;
            this.body = body == null ? "" : body;
            this.tokens = tokens;
        }

        String q(String name) {
            return url.queryParameter(name);
        }

        int qi(String name, int dflt) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw err(400, name + " must be a number");
            }
        }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw err(400, "The body is not JSON");
                }
            }
            return json;
        }

        String f(String name) {
            if (form == null) {
                form = new LinkedHashMap<>();
                for (String pair : body.split("&")) {
                    int i = pair.indexOf('=');
                    if (i <= 0) continue;
                    form.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            return form.get(name);
        }

        String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            return null;
        }
    }

    /** A body that is not JSON, with its content type. */
    static final class Raw {
        final String contentType, text;

        Raw(String contentType, String text) {
            this.contentType = contentType;
            this.text = text;
        }
    }

    /** The sign-in stand-in: one fixed JWT-shaped token per seeded user. */
    interface Tokens {
        Integer userOf(String authorization);
    }

    private final State st;
    private final Map<String, Function<Req, Object>> table = new TreeMap<>();

    Routes(State st) {
        this.st = st;
        build();
    }

    static String norm(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void on(String method, String path, Function<Req, Object> h) {
        table.put(method + " " + norm(path), h);
    }

    /** The handler of a request, or null when no route has its method and path. */
    Function<Req, Object> find(String method, String path) {
        Function<Req, Object> h = table.get(method + " " + path);
        if (h != null) return h;
        if (path.startsWith("treasury/bank_withdraw_estimation_v2/")) return table.get(method + " treasury/bank_withdraw_estimation_v2/{id}");
        return null;
    }

    boolean knows(String path) {
        for (String k : table.keySet()) if (k.substring(k.indexOf(' ') + 1).equals(path)) return true;
        return false;
    }

    private User user(Req r) {
        Integer id = r.tokens.userOf(r.header("Authorization"));
        if (id == null) throw err(401, "Authentication credentials were not provided.");
        return st.users.get(id);
    }

    private User userOrNull(Req r) {
        Integer id = r.tokens.userOf(r.header("Authorization"));
        return id == null ? null : st.users.get(id);
    }

    // ---- shared views -------------------------------------------------------------------------

    private String now() {
        return iso(System.currentTimeMillis());
    }

    private Map<String, Object> curView(String symbol) {
        Cur c = st.cur(symbol);
        return m("id", c.id, "name", c.name, "name_fa", c.nameFa, "symbol", c.symbol, "precision", c.precision,
                "representation_name", c.name, "name_id", String.valueOf(c.id));
    }

    private String faName(Mkt m) {
        return st.cur(m.base).nameFa + " " + (m.quote.equals("IRT") ? st.cur("IRT").nameFa : m.quote);
    }

    private Map<String, Object> pairView(Mkt m) {
        return m("id", m.id, "symbol", m.symbol, "symbol_fa", faName(m), "last_trade_price", s(m.last),
                "price_precision", m.pricePrec, "first_currency_precision", m.amountPrec,
                "quote_precision_visible", m.pricePrec, "base_precision_visible", m.amountPrec,
                "representation_name", st.cur(m.base).name + "/" + st.cur(m.quote).name);
    }

    private Map<String, Object> priceDetails(Mkt m) {
        BigDecimal ask = st.bestAsk(m), bid = st.bestBid(m);
        return m("change_percent_24", pct(m.last.subtract(m.open), m.open), "high_24", s(m.high), "low_24", s(m.low),
                "price", s(m.last), "best_ask", s(ask), "best_bid", s(bid),
                "mark_price", s(m.futures ? st.mark(m) : m.last));
    }

    private Map<String, Object> marketInfo(Mkt m) {
        return m("created", now(), "high", s(m.high), "low", s(m.low), "name", st.cur(m.base).name + "/" + st.cur(m.quote).name,
                "name_fa", faName(m), "open", s(m.open), "price", s(m.last), "symbol", m.symbol, "volume", s(m.volume),
                "leverage", m.margin == null ? null : m.margin.get("leverage"),
                "max_leverage", m.margin == null ? null : m.margin.get("leverage"));
    }

    private Map<String, Object> rulesView(Mkt m) {
        BigDecimal maxPrice = m.last.multiply(BigDecimal.TEN), minPrice = BigDecimal.ONE.movePointLeft(m.pricePrec);
        return m("first_currency_display_precision", m.amountPrec, "first_currency_precision", m.amountPrec,
                "max_market_order_amount", s(m.levelAmount.multiply(BigDecimal.valueOf(Math.max(1, m.levels)))),
                "min_order_size", s(m.minOrderSize), "min_trade_amount", s(m.minAmount),
                "price", m("default_display_precision", m.pricePrec, "display_precision_options", String.valueOf(m.pricePrec),
                        "max_price", s(maxPrice), "min_price", s(minPrice), "precision", m.pricePrec),
                "second_currency_display_precision", m.pricePrec, "maintenance_margin_rate", m.futures ? m.mmr : null);
    }

    private Map<String, Object> marketListItem(Mkt m) {
        Map<String, Object> marginConfig = m("leverage", m.leverage(), "liquidation_bar", m.margin == null ? 0 : d(m.margin.get("liquidation_bar")),
                "margin_call_bar", m.margin == null ? 0 : d(m.margin.get("margin_call_bar")), "pair", m("symbol", m.symbol),
                "transfer_out_bar", m.margin == null ? 0 : d(m.margin.get("transfer_out_bar")));
        return m("market_id", m.id, "first_currency", curView(m.base), "second_currency", curView(m.quote),
                "market_name", m.symbol, "market_commission", st.takerFee,
                "market_rules", m("price_precision", m.pricePrec, "first_currency_precision", m.amountPrec,
                        "quote_precision_visible", m.pricePrec, "base_precision_visible", m.amountPrec,
                        "min_trade_amount", m.minAmount, "min_order_size", m.minOrderSize,
                        "max_price", m.last.multiply(BigDecimal.TEN), "min_price", BigDecimal.ONE.movePointLeft(m.pricePrec),
                        "max_market_order_amount", m.levelAmount.multiply(BigDecimal.valueOf(Math.max(1, m.levels)))),
                "margin_cross_trade_enable", false, "margin_isolated_trade_enable", m.margin != null, "margin_config", marginConfig);
    }

    /** r/treasury/currencies/static/ and its futures twin: currency -> details with its markets by quote. */
    private Map<String, Object> staticCurrencies(Iterable<Mkt> markets, boolean futures) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Cur c : st.curs.values()) {
            Map<String, Object> mk = new LinkedHashMap<>();
            boolean special = false;
            BigDecimal usdtVolume = Z, volume = Z;
            for (Mkt m : markets) {
                if (!m.base.equals(c.symbol)) continue;
                special |= m.specialLeverage;
                BigDecimal uv = m.volume.multiply(st.usdtRate(m.base));
                usdtVolume = usdtVolume.add(uv);
                volume = volume.add(m.volume);
                mk.put(m.quote, m("enabled", true, "id", m.id, "isolated_margin_enabled", m.margin != null,
                        "has_special_market", m.specialLeverage,
                        "margin_rules", m.margin == null ? null : m.margin,
                        "market_order_enabled", true, "representation_name", st.cur(m.quote).name, "rules", rulesView(m),
                        "spot_grid_bot_enabled", false, "usdt_volume", s(round(uv, 2)), "volume", s(m.volume),
                        "disable_reason_text", null,
                        "max_leverage", m.futures ? String.valueOf(m.maxLeverage) : m.margin == null ? null : m.margin.get("leverage")));
            }
            if (mk.isEmpty() && futures) continue;
            out.put(c.symbol, m("can_perm_deposit", true, "can_perm_withdraw", true, "can_temp_deposit", true,
                    "can_temp_withdraw", true, "created", iso(st.started), "dexable", false, "id", c.id, "markets", mk,
                    "name", c.name, "representation_name", c.name, "swappable", !c.symbol.equals("IRT"),
                    "usdt_volume", s(round(usdtVolume, 2)), "volume", s(volume), "volatile", false, "genre", c.genre,
                    "additional_names", List.of(), "currency_has_special_leverage_market", special));
        }
        return out;
    }

    private Map<String, Object> prices(Iterable<Mkt> markets) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Mkt m : markets) {
            @SuppressWarnings("unchecked")
            Map<String, Object> byQuote = (Map<String, Object>) out.computeIfAbsent(m.base, k -> new LinkedHashMap<>());
            byQuote.put(m.quote, priceDetails(m));
        }
        return out;
    }

    /** Price levels of one side of a book, resting amounts summed per price, best first. */
    static List<BigDecimal[]> levels(List<Order> side, int max) {
        List<BigDecimal[]> out = new ArrayList<>();
        for (Order o : side) {
            if (!out.isEmpty() && out.get(out.size() - 1)[0].compareTo(o.price) == 0)
                out.get(out.size() - 1)[1] = out.get(out.size() - 1)[1].add(o.remaining());
            else if (out.size() < max) out.add(new BigDecimal[]{o.price, o.remaining()});
            else break;
        }
        return out;
    }

    private List<Object> levelsView(List<Order> side) {
        List<Object> out = new ArrayList<>();
        for (BigDecimal[] l : levels(side, 50)) out.add(m("amount", s(l[1]), "price", s(l[0])));
        return out;
    }

    private Map<String, Object> tradeView(Mkt m, Trade t) {
        return m("amount", t.amount, "created", iso(t.time), "price", t.price, "side", t.side,
                "side_name", t.side == State.BUY ? "Buy" : "Sell", "updated", iso(t.time), "symbol", m.symbol);
    }

    private List<Object> recentTrades(Mkt m, boolean futures) {
        List<Object> out = new ArrayList<>();
        for (int i = m.trades.size() - 1; i >= 0 && out.size() < 50; i--) {
            Trade t = m.trades.get(i);
            out.add(futures ? m("created", iso(t.time), "side_name", t.side == State.BUY ? "Buy" : "Sell",
                    "amount", s(t.amount), "price", s(t.price)) : tradeView(m, t));
        }
        return out;
    }

    private static String stateName(int state) {
        switch (state) {
            case State.WAITING:
                return "Waiting";
            case State.PARTIAL:
                return "PartiallyFilled";
            case State.PARTIAL_FINISHED:
                return "PartiallyFilledAndFinished";
            case State.FILLED:
                return "Filled";
            default:
                return "Canceled";
        }
    }

    private static String typeKey(int type) {
        switch (type) {
            case State.MARKET:
                return "Market";
            case State.STOP_LIMIT:
                return "StopLimit";
            case State.OCO:
                return "OCO";
            default:
                return "Limit";
        }
    }

    /** A spot or margin order in the shape both order lists read (market_tmp and history). */
    private Map<String, Object> orderView(Order o) {
        Mkt m = o.m;
        return m("active", o.active(), "amount", s(o.amount), "average_price", o.avgPrice(), "comment", null, "core", 1,
                "created", iso(o.created), "filled_amount", s(o.filled), "first_currency_account_credit_id", st.cur(m.base).id,
                "id", o.id, "is_part_of_oco", o.oco, "kafka_cancel_valid", true, "kafka_valid", true, "market_id", m.id,
                "market_type", o.marketType, "market_name", faName(m), "market_name_link", m.symbol,
                "need_to_call_webhook", false, "non_market_maker_filled_amount", s(o.filled), "order_moved", false,
                "order_type", o.type, "price", o.price, "stop_price", o.stopPrice,
                "second_currency_account_credit_id", st.cur(m.quote).id, "show", true, "side", o.side, "state", o.state,
                "state_name", stateName(o.state), "state_valid", true, "status", o.state, "stop_order_limit", o.type == State.STOP_LIMIT,
                "trader_id", o.user, "updated", iso(o.updated), "pricePrecision", m.pricePrec, "amountPrecision", m.amountPrec,
                "precision", m.pricePrec);
    }

    private Map<String, Object> futOrderView(Order o) {
        Mkt m = o.m;
        return m("amount", s(o.amount), "average_price", s(o.avgPrice()), "created", iso(o.created), "filled_amount", s(o.filled),
                "first_currency", curView(m.base), "id", o.id, "is_close_position", o.closePosition, "is_part_of_oco", false,
                "maker_commission_ratio", s(st.fMakerFee), "market_id", m.id, "market_rules", rulesView(m),
                "order_purpose", o.purpose, "order_type", o.type == State.MARKET ? "Market" : "Limit",
                "order_value", s(o.amount.multiply(o.price != null ? o.price : o.avgPrice())), "price", s(o.price),
                "reduce_only", o.reduceOnly, "second_currency", curView(m.quote), "side", o.side == State.BUY ? "Buy" : "Sell",
                "state", stateName(o.state), "stop_price", s(o.stopPrice), "taker_commission_ratio", s(st.fTakerFee),
                "time_in_force", o.tif, "updated", iso(o.updated));
    }

    private Map<String, Object> fposView(FPos p) {
        Mkt m = p.m;
        boolean open = "Open".equals(p.state);
        BigDecimal mark = st.mark(m), pnl = open ? st.unrealized(p) : p.realized;
        BigDecimal amount = open ? p.amount : p.reduced;
        BigDecimal ask = st.bestAsk(m), bid = st.bestBid(m);
        BigDecimal usdt = open ? p.margin.add(pnl) : Z;
        return m("amount", s(amount), "ask_or_bid_price", s(p.dir > 0 ? bid : ask),
                "avg_exit_price", pos(p.reduced) ? s(div(p.exitQuote, p.reduced)) : null,
                "break_even_price", s(round(p.entry.multiply(BigDecimal.ONE.add(st.fTakerFee.multiply(BigDecimal.valueOf(2L * p.dir)))), m.pricePrec)),
                "close_price", s(p.closePrice), "close_reason", p.closeReason, "closed_date", p.closed == 0 ? null : iso(p.closed),
                "first_currency", curView(m.base), "id", p.id, "irt_average_entry_price", s(p.entry.multiply(st.usdtToIrt())),
                "irt_value", s(round(usdt.multiply(st.usdtToIrt()), 0)), "isLong", p.dir > 0, "isOrderFilled", true,
                "leverage", p.leverage, "liquidation_price", open ? s(round(st.liquidationPrice(p), m.pricePrec)) : null,
                "market_id", m.id, "market_rules", rulesView(m), "opened_date", iso(p.opened),
                "pnl", s(round(pnl, 4)), "pnl_percent", pct(pnl, open ? p.margin : div(p.entry.multiply(p.opening), BigDecimal.valueOf(p.leverage))),
                "realized_pnl", s(round(p.realized, 4)), "reduced_amount", s(p.reduced), "second_currency", curView(m.quote),
                "side", p.dir > 0 ? "Buy" : "Sell", "state", p.state, "total_commission_paid", s(round(p.fees, 6)),
                "trigger_prices", m("sl_price", s(p.sl), "tp_price", s(p.tp), "sl_trigger_source", String.valueOf(p.slSource),
                        "tp_trigger_source", String.valueOf(p.tpSource)),
                "usdt_average_entry_price", s(p.entry), "usdt_value", s(round(usdt, 4)), "mark_price", s(mark), "margin", s(p.margin));
    }

    /** A margin account's credit of one currency, in the superset shape the margin DTOs read. */
    private Map<String, Object> credit(MarginAcct a, String cur) {
        Bal b = a.w.bal(cur);
        BigDecimal usdt = b.amount.multiply(st.usdtRate(cur)), entry = st.entryPrice(a);
        BigDecimal entryUsdt = a.open() ? entry.multiply(st.usdtRate(a.m.quote)) : div(b.cost, pos(b.amount) ? b.amount : BigDecimal.ONE);
        BigDecimal position = cur.equals(a.m.base) ? b.amount.subtract(b.borrow) : Z;
        BigDecimal pnl = cur.equals(a.m.base) && a.open() ? st.equity(a).subtract(a.openEquity) : Z;
        return m("amount", s(b.amount), "available_amount", s(b.avail()), "average_entry_price", cur.equals(a.m.base) ? entryUsdt : Z,
                "irt_average_entry_price", cur.equals(a.m.base) ? entryUsdt.multiply(st.usdtToIrt()) : Z,
                "borrow", s(b.borrow), "currency", curView(cur), "frozen_amount", s(b.frozen), "genre", "IsolatedMargin",
                "genre_fa", "Margin", "interest", "0", "irt_value", round(usdt.multiply(st.usdtToIrt()), 0), "usdt_value", round(usdt, 4),
                "pair", pairView(a.m), "position", s(position), "position_value", s(position.multiply(a.m.last)),
                "position_usdt_value", s(round(position.multiply(st.usdtRate(a.m.base)), 4)),
                "position_irt_value", s(round(position.multiply(st.irtRate(a.m.base)), 0)),
                "max_transfer_out_amount", s(st.transferable(a, cur)), "pnl", s(round(pnl, 4)), "irt_pnl", s(round(pnl.multiply(st.irtRate(a.m.quote)), 0)),
                "is_borrowable", st.lends(a.m, cur));
    }

    private Map<String, Object> marginAccountView(User u, MarginAcct a) {
        return marginAccountView(u, a, a.m.leverage());
    }

    /** The account as seen at the leverage the trader chose (the app sends it with the request). */
    private Map<String, Object> marginAccountView(User u, MarginAcct a, BigDecimal leverage) {
        BigDecimal liq = st.liquidationPrice(a);
        return m("active", a.active, "borrow_active", true, "first_currency_credit", credit(a, a.m.base),
                "leverage", s(leverage.min(a.m.leverage())), "liquidating", false, "liquidation_bar", a.m.margin.get("liquidation_bar"),
                "liquidation_price", liq == null ? "0" : s(round(liq, a.m.pricePrec)), "pair", pairView(a.m),
                "risk_name", riskName(a), "risk_ratio", s(round(st.debtRatio(a), 4)), "debt_ratio", s(round(st.debtRatio(a), 4)),
                "second_currency_credit", credit(a, a.m.quote), "trader", u.id, "transfer_active", true, "under_liquidation", false,
                "first_currency_borrowable_amount", st.borrowable(a, a.m.base, leverage),
                "second_currency_borrowable_amount", st.borrowable(a, a.m.quote, leverage), "margin_active", u.marginActive);
    }

    private String riskName(MarginAcct a) {
        BigDecimal r = st.debtRatio(a);
        if (r.compareTo(d(a.m.margin.get("margin_call_bar"))) >= 0) return "High";
        return r.compareTo(new BigDecimal("0.5")) >= 0 ? "Medium" : "Low";
    }

    private Map<String, Object> positionView(User u, MarginAcct a) {
        BigDecimal pnl = st.equity(a).subtract(a.openEquity);
        BigDecimal liq = st.liquidationPrice(a);
        return m("break_even_point", s(round(st.entryPrice(a), a.m.pricePrec)), "debt_ratio", st.debtRatio(a),
                "first_currency_credit", credit(a, a.m.base), "id", a.id, "isLong", a.isLong(), "isOrderFilled", true,
                "liquidation_price", liq == null ? null : s(round(liq, a.m.pricePrec)), "mark_price", s(a.m.last),
                "ask_or_bid_price", s(a.isLong() ? st.bestBid(a.m) : st.bestAsk(a.m)), "pair", pairView(a.m),
                "pnl_net", round(pnl, 4), "pnl_net_percent", new BigDecimal(pct(pnl, a.openEquity)), "risk_name", riskName(a),
                "second_currency_credit", credit(a, a.m.quote), "trigger_price", m("sl_price", s(a.sl), "tp_price", s(a.tp)),
                "gross_pnl_percent", new BigDecimal(pct(pnl, a.openEquity)), "gross_pnl", round(pnl, 4), "show_gross_pnl", false,
                "trader", u.id);
    }

    /** {number_of_pages, count, <key>: page} of a list, as the app's paged lists read it. */
    private Map<String, Object> paged(List<?> all, int page, int size, String key) {
        return m("number_of_pages", pages(all.size(), size), "count", all.size(), "next", page * Math.max(size, 1) < all.size() ? "page=" + (page + 1) : null,
                "ordering", "created", key, page(all, page, size));
    }

    private Map<String, Object> pagedRecords(Req r, String kind, String key) {
        List<Map<String, Object>> all = user(r).records(kind);
        int size = r.qi("page_size", 10), page = r.qi("page_num", r.qi("page", 1));
        return paged(all, page, size, key);
    }

    private static boolean seen(User u, JsonObject slide) {
        return u != null && u.seenSlides.contains(integer(slide, "id", 0));
    }

    private Object ok(String message) {
        return m("message", message, "detail", message);
    }

    private static BigDecimal sum(List<Order> os, Function<Order, BigDecimal> f) {
        BigDecimal v = Z;
        for (Order o : os) v = v.add(f.apply(o));
        return v;
    }

    // ---- the table ----------------------------------------------------------------------------

    private void build() {
        // markets, prices, currencies
        on("GET", "r/markets", r -> {
            List<Object> l = new ArrayList<>();
            for (Mkt m : st.spot.values()) l.add(marketListItem(m));
            return m("markets", l);
        });
        on("GET", "r/plots/market_information_cached", r -> {
            List<Object> l = new ArrayList<>();
            for (Mkt m : st.spot.values()) l.add(marketInfo(m));
            return l;
        });
        on("GET", "plots/market_information", table.get("GET r/plots/market_information_cached"));
        on("GET", "r/plots/currencies/dynamic-info", r -> m("currencies", prices(st.spot.values()), "timestamp", String.valueOf(st.priceStamp)));
        on("GET", "r/treasury/currencies/static", r -> staticCurrencies(st.spot.values(), false));
        on("GET", "plots/currency_prices", r -> {
            List<Object> l = new ArrayList<>();
            for (Cur c : st.curs.values()) {
                List<Object> mk = new ArrayList<>();
                for (Mkt m : st.spot.values())
                    if (m.base.equals(c.symbol))
                        mk.add(m("id", m.id, "first_currency", curView(m.base), "second_currency", curView(m.quote),
                                "change_percent", pct(m.last.subtract(m.open), m.open), "name_fa", faName(m),
                                "price_precision", m.pricePrec, "first_currency_precision", m.amountPrec, "price", s(m.last),
                                "leverage", m.leverage(), "usdt_volume", m.volume.multiply(st.usdtRate(m.base)),
                                "spot_grid_bot_active", false, "margin_isolated_trade", m.margin != null, "symbol", m.symbol));
                l.add(m("id", c.id, "name", c.name, "name_fa", c.nameFa, "created", iso(st.started), "symbol", c.symbol,
                        "price_in_usdt", s(st.usdtRate(c.symbol)), "is_swappable", !c.symbol.equals("IRT"), "change_percent", "0",
                        "volume", "0", "usdt_volume", "0", "markets", mk));
            }
            return l;
        });
        on("GET", "r/api/order_book", r -> {
            Mkt m = r.q("symbol") != null ? st.spotMarket(r.q("symbol")) : st.spotMarket(r.qi("market_id", 0));
            return m("asks", levelsView(m.asks), "bids", levelsView(m.bids), "index_price", s(m.last), "base_precision_visible", m.amountPrec);
        });
        on("GET", "r/api/trade", r -> {
            Mkt m = r.q("symbol") != null ? st.spotMarket(r.q("symbol")) : st.spotMarket(r.qi("market_id", 0));
            return m("trades", recentTrades(m, false));
        });
        Function<Req, Object> candles = r -> {
            String sym = r.q("symbol") != null ? r.q("symbol") : r.q("market_symbol") != null ? r.q("market_symbol")
                    : r.q("first_currency_symbol") + "_" + r.q("second_currency_symbol");
            boolean futures = r.path.startsWith("special-margin") || r.path.contains("candle_v2");
            Mkt m = futures ? st.futMarket(sym) : st.spotMarket(sym);
            return m("data", candles(m, r), "chart_enabled", true, "chart_disable_reason", null);
        };
        on("GET", "r/plots/history", candles);
        on("GET", "special-margin/plots/history", candles);
        on("GET", "r/service/plots/candle_v2_history", candles);

        // favourites
        Function<Req, Object> favList = r -> {
            List<Object> l = new ArrayList<>();
            for (String sym : user(r).favorites) {
                Cur c = st.curs.get(sym);
                if (c != null) l.add(m("name", c.name, "name_fa", c.nameFa, "symbol", c.symbol));
            }
            return m("favorites", l);
        };
        on("GET", "r/api/favorite-currencies", favList);
        on("GET", "api/favorite-currencies", favList);
        on("POST", "api/favorite-currencies", r -> {
            User u = user(r);
            for (JsonElement e : arr(r.json(), "currencies")) u.favorites.add(st.cur(e.getAsString()).symbol);
            return m("detail", "Added to favorites");
        });
        on("DELETE", "api/favorite-currencies", r -> {
            User u = user(r);
            // idempotent, as adding is: the app removes a favourite through two repositories in a row
            u.favorites.remove(str(r.json(), "symbol"));
            return m("detail", "Removed from favorites");
        });

        // spot and margin orders
        on("POST", "api/order", r -> {
            Order o = st.placeSpot(user(r), r.json());
            String msg = o.type == State.MARKET ? "Order filled: " + s(o.filled) + " " + o.m.base + " at " + s(round(o.avgPrice(), o.m.pricePrec))
                    : o.state == State.FILLED ? "Order filled" : "Order placed";
            return m("message", msg, "order", orderView(o));
        });
        on("POST", "api/stop_order", r -> m("message", "Stop order placed", "order", orderView(st.placeSpot(user(r), withType(r.json(), State.STOP_LIMIT)))));
        on("POST", "api/oco", r -> m("message", "OCO order placed", "order", orderView(st.placeSpot(user(r), withType(r.json(), State.OCO)))));
        on("DELETE", "api/order", r -> {
            st.cancel(user(r), d(str(r.json(), "order_id")).longValue());
            return ok("Order canceled");
        });
        Function<Req, Object> userOrders = r -> {
            User u = user(r);
            String active = r.q("is_active"), type = r.q("market_type"), ids = r.q("market_ids"), state = r.q("order_state"),
                    side = r.q("order_side"), otype = r.q("order_type");
            List<Object> l = new ArrayList<>();
            for (String kind : List.of("spot", "margin")) {
                if (type != null && !type.equalsIgnoreCase(kind.equals("spot") ? "Spot" : "IsolatedMargin")) continue;
                for (Order o : st.ordersOf(u, kind)) {
                    if (o.stopLeg()) continue;
                    if (active != null && Boolean.parseBoolean(active) != o.active()) continue;
                    if (ids != null && !ids.isEmpty() && !List.of(ids.split(",")).contains(String.valueOf(o.m.id))) continue;
                    if (state != null && !state.isEmpty() && !state.equalsIgnoreCase(stateName(o.state))) continue;
                    if (side != null && !side.isEmpty() && !side.equals("0") && !side.equals(String.valueOf(o.side))
                            && !side.equalsIgnoreCase(o.side == State.BUY ? "Buy" : "Sell")) continue;
                    if (otype != null && !otype.isEmpty() && !otype.equalsIgnoreCase(typeKey(o.type))
                            && !otype.equals(String.valueOf(o.type))) continue;
                    l.add(orderView(o));
                }
            }
            return paged(l, r.qi("page_num", 1), r.qi("page_size", 20), "orders");
        };
        on("GET", "r/api/user_order", userOrders);
        on("GET", "api/user_order", userOrders);
        Function<Req, Object> stopOrders = r -> {
            User u = user(r);
            String active = r.q("is_active");
            List<Object> l = new ArrayList<>();
            for (String kind : List.of("spot", "margin"))
                for (Order o : st.ordersOf(u, kind)) {
                    if (o.type != State.STOP_LIMIT && !(o.oco && o.stopPrice != null)) continue;
                    if (active != null && Boolean.parseBoolean(active) != (o.active() && !o.triggered)) continue;
                    Map<String, Object> v = orderView(o);
                    v.put("filled_amount", pos(o.filled));
                    l.add(v);
                }
            return paged(l, r.qi("page_num", 1), r.qi("page_size", 20), "orders");
        };
        on("GET", "r/api/user_stop_order", stopOrders);
        on("GET", "api/user_stop_order", stopOrders);
        on("GET", "api/invoice", r -> {
            User u = user(r);
            Order o = st.orders.get(d(r.q("order_id")).longValue());
            if (o == null || o.user != u.id) throw err(404, "Order not found");
            Mkt m = o.m;
            Cur b = st.cur(m.base), q = st.cur(m.quote);
            JsonObject us = u.seed;
            BigDecimal total = o.filledQuote;
            return m("invoice", m("amount", o.amount, "average_price", o.avgPrice(), "base_currency_name", b.name,
                    "base_currency_name_fa", b.nameFa, "base_currency_symbol", b.symbol, "code", "INV" + o.id,
                    "commission_paid", s(o.fee), "commission_percent", div(o.fee, o.side == State.BUY ? o.filled : o.filledQuote).movePointRight(2),
                    "email", str(us, "email"), "email_or_cell", str(us, "email"), "executed_amount", o.filled,
                    "executed_date", iso(o.updated), "market_name", faName(m), "name", u.name, "national_code", str(us, "national_code"),
                    "quote_currency_name", q.name, "quote_currency_name_fa", q.nameFa, "quote_currency_symbol", q.symbol,
                    "precision", m.pricePrec, "side", o.side, "total", total,
                    "you_get", o.side == State.BUY ? o.filled.subtract(o.fee) : total.subtract(o.fee)));
        });
        Function<Req, Object> balances = r -> {
            User u = user(r);
            String sym = r.q("market_symbol");
            Mkt m = sym != null ? st.spotMarket(sym) : st.spotMarket(r.qi("marketId", 0));
            return m(m.base, u.spot.bal(m.base).avail(), m.quote, u.spot.bal(m.quote).avail());
        };
        on("GET", "r/api/user-credits_v3", balances);
        on("GET", "r/api/user", balances);
        on("GET", "r/api/user-credits", r -> {
            User u = user(r);
            Mkt m = st.spotMarket(r.qi("market_id", 0));
            boolean margin = "IsolatedMargin".equalsIgnoreCase(r.q("wallet_type"));
            State.Wallet w = margin ? st.marginAcct(u, m).w : u.spot;
            Map<String, Object> out = new LinkedHashMap<>();
            for (String[] k : new String[][]{{"first_account_credit", m.base}, {"second_account_credit", m.quote}}) {
                Bal b = w.bal(k[1]);
                out.put(k[0], m("amount", s(b.amount), "available_amount", s(b.avail()), "borrow", s(b.borrow), "currency", curView(k[1]),
                        "frozen_amount", s(b.frozen), "genre", margin ? "IsolatedMargin" : "Main", "interest", "0",
                        "irt_value", b.amount.multiply(st.irtRate(k[1])), "pair", margin ? pairView(m) : null,
                        "usdt_value", b.amount.multiply(st.usdtRate(k[1]))));
            }
            return out;
        });
        on("GET", "api/market-trade-range", r -> {
            user(r);
            Mkt m = st.spotMarket(r.q("market_symbol"));
            BigDecimal p = d(r.q("limit_price"));
            boolean valid = !pos(p) || div(p.subtract(m.last).abs(), m.last).compareTo(new BigDecimal("0.1")) <= 0;
            return m("valid_price_range", valid);
        });
        on("POST", "account/user-data-stream", r -> m("listenKey", Streams.listenKey(user(r).id)));

        // isolated margin
        on("GET", "r/margin/margin-account-v2", r -> {
            User u = user(r);
            Mkt m = st.spotMarket(r.q("pair_symbol"));
            if (m.margin == null) throw err(400, "Margin trading is not enabled on " + m.symbol);
            return marginAccountView(u, st.marginAcct(u, m), r.q("leverage") == null ? m.leverage() : d(r.q("leverage")));
        });
        on("POST", "margin/margin-account", r -> {
            st.activateMargin(user(r), st.spotMarket(str(r.json(), "pair_symbol")));
            return ok("Margin account activated");
        });
        on("POST", "margin/close-position", r -> {
            User u = user(r);
            Mkt m = st.spotMarket(str(r.json(), "pair_symbol"));
            MarginAcct a = st.marginAcct(u, m);
            st.closeMargin(u, a, "Manual");
            return marginAccountView(u, a);
        });
        on("GET", "r/treasury/isolated_positions", r -> {
            User u = user(r);
            List<Object> l = new ArrayList<>();
            for (MarginAcct a : u.margin.values()) if (a.open()) l.add(positionView(u, a));
            return l;
        });
        on("POST", "margin/margin-trigger-price", r -> {
            User u = user(r);
            int id = integer(r.json(), "trader_isolated_margin_id", 0);
            for (MarginAcct a : u.margin.values()) {
                if (a.id != id) continue;
                if (!a.open()) throw err(400, "There is no open position");
                a.sl = str(r.json(), "sl_price") == null ? null : d(str(r.json(), "sl_price"));
                a.tp = str(r.json(), "tp_price") == null ? null : d(str(r.json(), "tp_price"));
                return "\"Trigger prices saved\"";
            }
            throw err(404, "Position not found");
        });
        on("GET", "margin/reverse-position", r -> {
            User u = user(r);
            MarginAcct a = st.marginAcct(u, st.spotMarket(r.q("pair_symbol")));
            if (!a.open()) throw err(400, "There is no open position");
            BigDecimal size = a.isLong() ? a.w.bal(a.m.base).amount : a.w.bal(a.m.base).borrow;
            return m("position_amount", s(size), "is_long", a.isLong(), "received_amount", s(round(size.multiply(a.m.last), a.m.pricePrec)),
                    "last_price", s(a.m.last));
        });
        on("POST", "margin/reverse-position", r -> {
            User u = user(r);
            MarginAcct a = st.marginAcct(u, st.spotMarket(r.f("pair_symbol")));
            st.reverseMargin(u, a);
            return ok("Position reversed");
        });
        on("GET", "r/margin/other-margins-transfer", r -> {
            User u = user(r);
            Mkt m = st.spotMarket(r.q("pair_symbol"));
            BigDecimal first = Z, second = Z;
            for (MarginAcct a : u.margin.values()) {
                if (a.m == m) continue;
                if (a.m.base.equals(m.base) || a.m.quote.equals(m.base)) first = first.add(st.transferable(a, m.base));
                if (a.m.base.equals(m.quote) || a.m.quote.equals(m.quote)) second = second.add(st.transferable(a, m.quote));
            }
            return m("first_currency_transferable_amount", s(first), "second_currency_transferable_amount", s(second));
        });
        on("POST", "margin/other-margins-transfer", r -> {
            User u = user(r);
            JsonObject b = r.json();
            Mkt m = st.spotMarket(str(b, "pair_symbol"));
            String cur = str(b, "currency_symbol");
            MarginAcct to = st.marginAcct(u, m);
            BigDecimal fromSpot = d(str(b, "transfer_amount_from_main")), fromOthers = d(str(b, "amount"));
            if (pos(fromSpot)) st.marginTransfer(u, to, cur, fromSpot, true);
            for (MarginAcct a : u.margin.values()) {
                if (a == to || !pos(fromOthers) || (!a.m.base.equals(cur) && !a.m.quote.equals(cur))) continue;
                BigDecimal x = min(fromOthers, st.transferable(a, cur));
                if (!pos(x)) continue;
                st.marginTransfer(u, a, cur, x, false);
                st.marginTransfer(u, to, cur, x, true);
                fromOthers = fromOthers.subtract(x);
            }
            if (pos(fromOthers)) throw err(400, "Other margin accounts hold " + s(fromOthers) + " " + cur + " less than asked");
            return m("message", "Transfer done");
        });
        on("GET", "r/treasury/margin-transfer", r -> {
            User u = user(r);
            List<Object> l = new ArrayList<>();
            for (MarginAcct a : u.margin.values())
                l.add(m("first_currency_credit", m("currency", a.m.base, "max_transfer_out_amount", s(st.transferable(a, a.m.base))),
                        "has_active_easy_margin", false, "pair", m("symbol", a.m.symbol),
                        "second_currency_credit", m("currency", a.m.quote, "max_transfer_out_amount", s(st.transferable(a, a.m.quote)))));
            return l;
        });
        on("POST", "margin/transfer", r -> {
            User u = user(r);
            JsonObject b = r.json();
            MarginAcct a = st.marginAcct(u, st.spotMarket(str(b, "pair_symbol")));
            boolean in = !"Out".equalsIgnoreCase(str(b, "transfer_direction"));
            st.marginTransfer(u, a, str(b, "currency_symbol"), d(str(b, "amount")), in);
            return ok("Transfer done");
        });
        on("GET", "r/treasury/isolated-wallet-v3", r -> {
            User u = user(r);
            BigDecimal usdt = Z, debt = Z, position = Z, pnl = Z;
            List<Object> wallets = new ArrayList<>();
            for (MarginAcct a : u.margin.values()) {
                BigDecimal rate = st.usdtRate(a.m.quote);
                usdt = usdt.add(st.equity(a).multiply(rate));
                debt = debt.add(st.debt(a).multiply(rate));
                Bal b = a.w.bal(a.m.base);
                position = position.add(b.amount.subtract(b.borrow).multiply(st.usdtRate(a.m.base)));
                BigDecimal p = a.open() ? st.equity(a).subtract(a.openEquity) : Z;
                pnl = pnl.add(p.multiply(rate));
                if (!pos(a.w.bal(a.m.base).amount) && !pos(a.w.bal(a.m.quote).amount)) continue;
                BigDecimal liq = st.liquidationPrice(a);
                wallets.add(m("first_currency_credit", credit(a, a.m.base), "second_currency_credit", credit(a, a.m.quote),
                        "irt_pnl", s(round(p.multiply(st.irtRate(a.m.quote)), 0)), "risk_name", riskName(a),
                        "debt_ratio", s(round(st.debtRatio(a), 4)), "leverage", a.m.margin.get("leverage"),
                        "liquidation_price", liq == null ? null : s(round(liq, a.m.pricePrec)), "mark_price", s(a.m.last)));
            }
            BigDecimal irt = st.usdtToIrt();
            return m("position_usdt_value", s(round(position, 4)), "position_irt_value", s(round(position.multiply(irt), 0)),
                    "irt_pnl", s(round(pnl.multiply(irt), 0)), "usdt_pnl", s(round(pnl, 4)), "irt_debt", s(round(debt.multiply(irt), 0)),
                    "usdt_debt", s(round(debt, 4)), "wallets", wallets, "irt_value", s(round(usdt.multiply(irt), 0)),
                    "usdt_value", s(round(usdt, 4)));
        });

        // wallets
        on("GET", "r/treasury/wallet_v4", r -> {
            User u = user(r);
            Map<String, Object> wallets = new LinkedHashMap<>();
            BigDecimal usdt = Z;
            for (Cur c : st.curs.values()) {
                Bal b = u.spot.bal(c.symbol);
                BigDecimal uv = b.amount.multiply(st.usdtRate(c.symbol));
                usdt = usdt.add(uv);
                List<String> related = new ArrayList<>();
                boolean special = false;
                for (Mkt m : st.spot.values())
                    if (m.base.equals(c.symbol) || m.quote.equals(c.symbol)) {
                        related.add(m.symbol);
                        special |= m.base.equals(c.symbol) && m.specialLeverage;
                    }
                wallets.put(c.symbol, m("available_credit", s(b.avail()), "can_deposit", true, "can_withdraw", true,
                        "colors", m("primary", c.color, "secondary", c.color), "credit", s(b.amount),
                        "currency_bank_type", c.symbol.equals("IRT") ? 1 : 2, "currency_genre", c.genre, "currency_id", c.id,
                        "currency_max_dust_amount", "0", "currency_name", c.name, "currency_name_fa", c.nameFa,
                        "currency_representation_name", c.name, "currency_state", null, "dexable", false,
                        "freeze_credit", s(b.frozen), "irt_value", s(round(b.amount.multiply(st.irtRate(c.symbol)), 0)),
                        "related_markets", related, "second_currency_symbol", c.symbol.equals("IRT") ? "USDT" : "IRT",
                        "swappable", !c.symbol.equals("IRT"), "currency_has_special_leverage_market", special,
                        "usdt_value", s(round(uv, 4))));
            }
            return m("irt_value", s(round(usdt.multiply(st.usdtToIrt()), 0)), "usdt_value", s(round(usdt, 4)), "wallets", wallets);
        });
        on("GET", "r/treasury/wallet-overview", r -> {
            User u = user(r);
            BigDecimal[] parts = {st.spotUsdt(u), st.futuresUsdt(u), st.marginUsdt(u), st.specialLeverageUsdt(u)};
            String[] keys = {"Main", "SpecialMargin", "IsolatedMargin", "SpecialLeverage"};
            BigDecimal total = parts[0].add(parts[1]).add(parts[2]).add(parts[3]), irt = st.usdtToIrt();
            Map<String, Object> out = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++)
                out.put(keys[i], m("irt_value", s(round(parts[i].multiply(irt), 0)), "usdt_value", s(round(parts[i], 4)),
                        "percent", pct(parts[i], total)));
            out.put("total_irt_value", s(round(total.multiply(irt), 0)));
            out.put("total_usdt_value", s(round(total, 4)));
            return out;
        });
        on("GET", "r/plots/pnl_v3", r -> {
            User u = user(r);
            List<Object> l = new ArrayList<>();
            BigDecimal totalPnl = Z, totalCost = Z, irt = st.usdtToIrt();
            for (Cur c : st.curs.values()) {
                Bal b = u.spot.bal(c.symbol);
                if (c.symbol.equals("IRT") || !pos(b.amount)) continue;
                BigDecimal value = b.amount.multiply(st.usdtRate(c.symbol)), pnl = value.subtract(b.cost), avg = div(b.cost, b.amount);
                totalPnl = totalPnl.add(pnl);
                totalCost = totalCost.add(b.cost);
                l.add(m("amount", s(b.amount), "average_entry_price", s(round(avg, 8)),
                        "currency", m("active", true, "announcement_text", null, "genre", c.genre, "id", c.id, "max_dust_amount", "0",
                                "max_swap_amount", 0, "max_swap_multiplier", "1", "min_swap_amount", "0", "name", c.name, "name_fa", c.nameFa,
                                "needs_disclaimer", false, "precision", c.precision, "real_precision", c.precision, "show_for_swap", true,
                                "swap_precision", c.precision, "swappable", true, "symbol", c.symbol),
                        "currency_symbol", c.symbol, "genre", 1, "irt_asset_value", s(round(value.multiply(irt), 0)),
                        "irt_average_entry_price", s(round(avg.multiply(irt), 0)), "irt_break_even_price", s(round(avg.multiply(irt), 0)),
                        "irt_pnl", s(round(pnl.multiply(irt), 0)), "irt_pnl_percent", pct(pnl, b.cost),
                        "last_trade_price_in_irt", s(st.irtRate(c.symbol)), "last_trade_price_in_usdt", s(st.usdtRate(c.symbol)),
                        "pair", null, "usdt_asset_value", s(round(value, 4)), "usdt_break_even_price", s(round(avg, 8)),
                        "usdt_pnl", s(round(pnl, 4)), "usdt_pnl_percent", pct(pnl, b.cost)));
            }
            return m("currencies_data", l, "total_irt_pnl", s(round(totalPnl.multiply(irt), 0)), "total_irt_pnl_percent", pct(totalPnl, totalCost),
                    "total_usdt_pnl", s(round(totalPnl, 4)), "total_usdt_pnl_percent", pct(totalPnl, totalCost));
        });
        on("GET", "r/treasury/spot_grid_bot_wallet", r -> {
            user(r);
            return m("usdt_value", 0, "irt_value", 0, "total_pnl_irt", 0, "total_pnl_usdt", 0, "wallets", List.of());
        });
        on("GET", "r/treasury/trader_crypto_loan_wallet", r -> {
            user(r);
            return m("irt_value", "0", "usdt_value", "0", "trader_crypto_loans", List.of());
        });

        // portfolios and bots
        on("GET", "r/api/portfolio/v2", r -> {
            User u = userOrNull(r);
            List<Object> l = new ArrayList<>(), active = new ArrayList<>();
            for (Map<String, Object> p : st.portfolios) {
                List<Object> cs = new ArrayList<>();
                for (Object c : (List<?>) p.get("currencies")) cs.add(m("currency", m("symbol", ((Map<?, ?>) c).get("symbol"))));
                l.add(m("id", p.get("id"), "name", p.get("name"), "number_of_subscribers", p.get("number_of_subscribers"),
                        "annual_percentage_yield", p.get("annual_percentage_yield"), "currencies", cs));
            }
            if (u != null)
                for (Map<String, Object> up : st.userPortfolios)
                    if (d(up.get("user")).intValue() == u.id && Boolean.TRUE.equals(up.get("active"))) active.add(up.get("portfolio"));
            return m("portfolios", l, "trader_active_portfolios", active);
        });
        on("GET", "r/api/portfolio/wallet/v2", r -> {
            User u = user(r);
            List<Object> l = new ArrayList<>();
            BigDecimal total = Z, invested = Z;
            for (Map<String, Object> up : st.userPortfolios) {
                if (d(up.get("user")).intValue() != u.id || !Boolean.TRUE.equals(up.get("active"))) continue;
                Map<String, Object> p = st.portfolio(up.get("portfolio"));
                BigDecimal value = st.portfolioValue(up), inv = d(up.get("investment"));
                total = total.add(value);
                invested = invested.add(inv);
                List<Object> cs = new ArrayList<>();
                for (Object c : (List<?>) p.get("currencies")) {
                    Map<?, ?> cm = (Map<?, ?>) c;
                    cs.add(m("currency", m("symbol", cm.get("symbol"), "currency_detail", m("primary_color", st.cur(String.valueOf(cm.get("symbol"))).color)),
                            "currency_portion_percentage", String.valueOf(cm.get("portion"))));
                }
                l.add(m("id", up.get("id"), "investment_after_pay_commission", inv,
                        "change_percentage_and_investment_current_value", m("investment_current_value", round(value, 4),
                                "change_percentage", new BigDecimal(pct(value.subtract(inv), inv))),
                        "profit_value", up.get("profit_value"), "loss_value", up.get("loss_value"), "is_active", true,
                        "portfolio", m("name", p.get("name"), "currencies", cs), "portfolio_risk", p.get("risk"),
                        "created", up.get("created"), "updated", up.get("updated"), "investment_currency_symbol", "USDT"));
            }
            return m("total_irt_assets", round(total.multiply(st.usdtToIrt()), 0), "total_usdt_assets", round(total, 4),
                    "today_pnl", m("pnl_amount", round(total.subtract(invested), 4), "pnl_percentage", new BigDecimal(pct(total.subtract(invested), invested))),
                    "portfolios", l);
        });
        on("GET", "r/api/portfolio/delete-commission/v2", r -> {
            User u = user(r);
            Map<String, Object> up = st.userPortfolio(u, d(r.q("portfolio_id")).longValue());
            BigDecimal value = st.portfolioValue(up), rate = d(st.portfolio(up.get("portfolio")).get("commission"));
            return m("portfolio_current_value", round(value, 4), "total_commission_percentage", rate.movePointRight(2),
                    "total_commission_value", round(value.multiply(rate), 4), "trader_get_value", round(value.subtract(value.multiply(rate)), 4));
        });
        on("DELETE", "api/portfolio/v2", r -> {
            BigDecimal got = st.sellPortfolio(user(r), d(str(r.json(), "id")).longValue());
            return ok("Portfolio sold for " + s(round(got, 4)) + " USDT");
        });
        on("GET", "r/trading_bots/trading_bot_leaderboard", r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : arr(st.seed, "bots")) {
                JsonObject b = e.getAsJsonObject();
                Mkt m = st.spotMarket(str(b, "market"));
                l.add(m("id", d(str(b, "id")).longValue(), "apr", d(str(b, "apr")), "pnl_percent", d(str(b, "pnl_percent")),
                        "count_of_copy", integer(b, "count_of_copy", 0), "market", m("symbol", m.symbol, "symbol_fa", faName(m))));
            }
            return m("most_interest_bots", l);
        });

        // special leverage
        on("GET", "r/special_leverage/markets", r -> {
            List<Object> l = new ArrayList<>();
            for (Mkt m : st.spot.values()) {
                if (!m.specialLeverage) continue;
                l.add(m("active", true, "close_long_active", true, "close_short_active", true, "contract_size", "1",
                        "daily_change_percentage", pct(m.last.subtract(m.open), m.open), "first_currency", st.cur(m.base).id,
                        "mark_price", s(m.last), "market", pairView(m), "market_side", 0, "max_investment", "10000",
                        "max_leverage", 10, "max_position_size", "100000", "min_investment", "10", "min_leverage", 2,
                        "open_position_active", true, "precision", m.pricePrec, "second_currency", st.cur(m.quote).id,
                        "symbol", m.base + m.quote, "symbol_with_underscore", m.symbol));
            }
            return paged(l, 1, Math.max(1, l.size()), "results");
        });
        on("GET", "r/special_leverage/position", r -> {
            User u = user(r);
            String states = r.q("state");
            List<Object> l = new ArrayList<>();
            BigDecimal value = Z;
            for (Map<String, Object> p : st.specialLeverage) {
                if (d(p.get("user")).intValue() != u.id) continue;
                if (states != null && !states.isEmpty() && !List.of(states.toUpperCase().split(",")).contains(p.get("state"))) continue;
                Mkt m = st.spotMarket(String.valueOf(p.get("market")));
                BigDecimal pnl = st.slPnl(p), inv = d(p.get("investment")), entry = d(p.get("entry")), lev = d(p.get("leverage"));
                BigDecimal size = div(inv.multiply(lev), entry);
                boolean open = "OPEN".equals(p.get("state"));
                boolean isLong = "Long".equalsIgnoreCase(String.valueOf(p.get("side")));
                if (open) value = value.add(max(Z, inv.add(pnl)).multiply(st.usdtRate(m.quote)));
                BigDecimal liq = entry.multiply(BigDecimal.ONE.add(div(BigDecimal.ONE, lev).multiply(BigDecimal.valueOf(isLong ? -1 : 1))));
                Map<String, Object> order = m("amount", s(round(size, m.amountPrec)), "avg_price", s(entry), "created", p.get("opened"),
                        "filled_amount", s(round(size, m.amountPrec)), "order_purpose", 1, "price", s(entry), "side", isLong ? 1 : 2,
                        "special_leverage_market", m.id, "state", 4);
                l.add(m("break_even_price", s(entry), "close_order", open ? null : order, "closing_fee", "0",
                        "current_price", s(m.last), "entry_price", s(entry), "exit_price", s(open ? null : d(p.get("exit"))),
                        "id", d(p.get("id")).longValue(), "initial_investment", s(inv), "initial_margin", s(inv), "investment", s(inv),
                        "leverage", s(lev), "liquidation_price", s(round(liq, m.pricePrec)), "market", m.symbol, "market_name", faName(m),
                        "open_order", order, "opening_fee", "0", "pnl_percentage", pct(pnl, inv), "position_size", s(round(size, m.amountPrec)),
                        "position_type", isLong ? "Long" : "Short", "position_value", s(round(inv.add(pnl), 4)),
                        "realized_pnl", open ? "0" : s(round(pnl, 4)), "state", p.get("state"), "stop_loss_price", null,
                        "take_profit_price", null, "termination_type", p.get("termination_type"),
                        "unrealized_pnl", open ? s(round(pnl, 4)) : "0", "value_after_sl", null, "value_after_tp", null));
            }
            int size = r.qi("page_size", 20), page = r.qi("page", 1);
            Map<String, Object> out = paged(l, page, size, "results");
            out.put("usdt_value", round(value, 4));
            out.put("irt_value", round(value.multiply(st.usdtToIrt()), 0));
            return out;
        });
        on("DELETE", "special_leverage/position", r -> {
            st.closeSpecialLeverage(user(r), d(r.f("position_id")).longValue());
            return ok("Position closed");
        });
        // easy margin: the markets it offers, and a user's positions (open and closed) with details and close
        on("GET", "r/margin/list-easy-margin-v2", r -> {
            User u = userOrNull(r);
            List<Object> l = new ArrayList<>();
            for (Mkt m : st.spot.values()) {
                if (m.margin == null) continue;
                boolean active = false;
                for (Map<String, Object> p : st.easyMargin)
                    active |= u != null && d(p.get("user")).intValue() == u.id && "OPEN".equals(p.get("state")) && m.symbol.equals(p.get("market"));
                String change = pct(m.last.subtract(m.open), m.open);
                l.add(m("id", m.id, "active", true, "market", pairView(m), "is_long", true, "default_leverage", s(m.leverage()),
                        "daily_change_percentage", change, "abs_daily_change_percentage", s(d(change).abs()),
                        "daily_profit_percentage", s(d(change).multiply(m.leverage())), "has_active_easy_margin", active,
                        "has_margin_position", u != null && u.margin.containsKey(m.symbol), "show_in_homepage", true,
                        "min_investment_usdt", "10", "max_investment_usdt", "10000", "min_investment_irt", "100000",
                        "max_investment_irt", "100000000", "price_list", List.of(s(m.open), s(m.last)), "risk_levels", List.of(),
                        "created", iso(st.started), "updated", iso(st.started)));
            }
            return l;
        });
        on("GET", "r/margin/easy-margin-wallet-v3", r -> {
            User u = user(r);
            boolean active = !"false".equalsIgnoreCase(r.q("active"));
            List<Object> l = new ArrayList<>();
            BigDecimal value = Z;
            for (Map<String, Object> p : st.easyMargin) {
                if (d(p.get("user")).intValue() != u.id || "OPEN".equals(p.get("state")) != active) continue;
                Mkt m = st.spotMarket(String.valueOf(p.get("market")));
                BigDecimal pnl = st.slPnl(p), inv = d(p.get("investment")), entry = d(p.get("entry")), lev = d(p.get("leverage"));
                if (active) value = value.add(max(Z, inv.add(pnl)).multiply(st.usdtRate(m.quote)));
                l.add(m("id", d(p.get("id")).longValue(), "active", active, "is_long", "Long".equalsIgnoreCase(String.valueOf(p.get("side"))),
                        "leverage", s(lev), "pair", pairView(m), "average_entry_price", s(entry), "break_even_point", s(entry),
                        "borrow_amount", s(round(inv.multiply(lev.subtract(BigDecimal.ONE)), 4)), "investment_value", s(round(inv.add(pnl), 4)),
                        "total_investment", s(inv), "usdt_investment", s(round(inv.multiply(st.usdtRate(m.quote)), 4)),
                        "irt_investment", s(round(inv.multiply(st.irtRate(m.quote)), 0)), "opened_time", p.get("opened"),
                        "current_pnl", active ? s(round(pnl, 4)) : "0", "current_pnl_percentage", active ? pct(pnl, inv) : "0",
                        "closed_time", p.get("closed"), "average_closing_price", active ? null : s(d(p.get("exit"))),
                        "closing_pnl", active ? null : s(round(pnl, 4)), "closing_pnl_percentage", active ? null : pct(pnl, inv),
                        "terminate_reason_lable", p.get("termination_type"), "state", active ? 1 : 2));
            }
            Map<String, Object> wallets = paged(l, r.qi("page", 1), r.qi("page_size", 10), "results");
            return m("usdt_value", s(round(value, 4)), "irt_value", s(round(value.multiply(st.usdtToIrt()), 0)), "wallets", wallets);
        });
        on("GET", "r/margin/easy-margin-details", r -> {
            Map<String, Object> p = st.easyMarginPosition(user(r), d(r.q("id")).longValue());
            BigDecimal inv = d(p.get("investment")), entry = d(p.get("entry")), lev = d(p.get("leverage"));
            BigDecimal size = div(inv.multiply(lev), entry), pnl = st.slPnl(p);
            return m("id", d(p.get("id")).longValue(), "is_long", "Long".equalsIgnoreCase(String.valueOf(p.get("side"))),
                    "leverage", s(lev), "average_entry_price", s(entry), "opened_time", p.get("opened"),
                    "base_amount", size.doubleValue(), "base_value", size.multiply(st.spotMarket(String.valueOf(p.get("market"))).last).doubleValue(),
                    "total_debt_amount", inv.multiply(lev.subtract(BigDecimal.ONE)).doubleValue(),
                    "total_position_amount", inv.multiply(lev).doubleValue(), "received_amount", max(Z, inv.add(pnl)).doubleValue());
        });
        on("DELETE", "margin/easy-margin", r -> {
            st.closeEasyMargin(user(r), d(r.f("id")).longValue());
            return ok("Position closed");
        });
        on("GET", "margin/leaderboard", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            int rank = 0;
            for (User u : st.traders()) {
                if (u.maker) continue;
                for (FPos p : u.fpos.values()) {
                    BigDecimal pnl = st.unrealized(p), mark = st.mark(p.m);
                    rows.add(m("current_duration", String.valueOf((System.currentTimeMillis() - p.opened) / 60000) + "m",
                            "current_price", s(mark), "entry_price", s(round(p.entry, p.m.pricePrec)), "leverage", String.valueOf(p.leverage),
                            "name", u.name, "pair", m("symbol", p.m.symbol, "symbol_fa", faName(p.m)), "pnl_percent", pct(pnl, p.margin),
                            "position_type", p.dir > 0 ? "Long" : "Short", "rank", "0", "volume", s(round(p.amount.multiply(mark), 2))));
                }
            }
            List<Map<String, Object>> profit = new ArrayList<>(rows), volume = new ArrayList<>();
            profit.sort((a, b) -> d(b.get("pnl_percent")).compareTo(d(a.get("pnl_percent"))));
            for (Map<String, Object> row : rows) volume.add(new LinkedHashMap<>(row));
            volume.sort((a, b) -> d(b.get("volume")).compareTo(d(a.get("volume"))));
            for (Map<String, Object> row : profit) row.put("rank", String.valueOf(++rank));
            rank = 0;
            for (Map<String, Object> row : volume) row.put("rank", String.valueOf(++rank));
            return m("high_profit_positions", profit, "high_volume_positions", volume);
        });

        // futures
        on("GET", "r/special-margin/currencies", r -> prices(st.fut.values()));
        on("GET", "r/special-margin/currencies/static", r -> staticCurrencies(st.fut.values(), true));
        on("GET", "r/special-margin/order-book", r -> {
            Mkt m = st.futMarket(r.q("symbol"));
            return m("asks", levelsView(m.asks), "bids", levelsView(m.bids),
                    "market_info", m("index_price", s(st.mark(m)), "amount_precision", m.amountPrec));
        });
        on("GET", "r/special-margin/recent-trades", r -> m("trades", recentTrades(st.futMarket(r.q("symbol")), true)));
        on("GET", "r/special-margin/trader-wallet", r -> {
            User u = user(r);
            BigDecimal pnl = Z, irt = st.usdtToIrt();
            for (FPos p : u.fpos.values()) pnl = pnl.add(st.unrealized(p));
            Map<String, Object> wallets = new LinkedHashMap<>();
            for (Map.Entry<String, Bal> e : u.fw.entrySet()) {
                Bal b = e.getValue();
                wallets.put(e.getKey(), m("available_credit", s(b.avail()), "credit", s(b.amount), "frozen_credit", s(b.frozen),
                        "withdrawable_amount", s(max(Z, b.avail().add(min(Z, pnl))))));
            }
            BigDecimal value = st.futuresUsdt(u);
            return m("irt_pnl", s(round(pnl.multiply(irt), 0)), "irt_value", s(round(value.multiply(irt), 0)),
                    "usdt_pnl", s(round(pnl, 4)), "usdt_value", s(round(value, 4)), "wallets", wallets);
        });
        on("GET", "r/special-margin/position", r -> {
            User u = user(r);
            List<Object> l = new ArrayList<>();
            if (!"2".equals(r.q("is_active"))) for (FPos p : u.fpos.values()) l.add(fposView(p));
            if (!"1".equals(r.q("is_active"))) for (FPos p : u.fclosed) l.add(fposView(p));
            return paged(l, r.qi("page", 1), r.qi("page_size", 10), "results");
        });
        on("GET", "r/special-margin/order", r -> {
            User u = user(r);
            String active = r.q("is_active"), done = r.q("is_done"), market = r.q("market_id");
            List<Object> l = new ArrayList<>();
            for (Order o : st.ordersOf(u, "futures")) {
                if ("1".equals(active) && !o.active()) continue;
                if ("1".equals(done) && o.active()) continue;
                if (market != null && !market.isEmpty() && !market.equals(String.valueOf(o.m.id)) && !market.equalsIgnoreCase(o.m.symbol)) continue;
                l.add(futOrderView(o));
            }
            return paged(l, r.qi("page", 1), r.qi("page_size", 10), "results");
        });
        on("POST", "special-margin/order", r -> {
            Order o = st.placeFutures(user(r), r.json(), false);
            return m("message", "Order placed", "order", futOrderView(o));
        });
        on("DELETE", "special-margin/order", r -> {
            st.cancel(user(r), d(r.f("order_id")).longValue());
            return ok("Order canceled");
        });
        on("DELETE", "special-margin/position", r -> {
            st.closeFutures(user(r), st.futMarket(r.f("market_symbol")), "ClosePosition");
            return ok("Position closed");
        });
        on("POST", "special-margin/trigger-price", r -> {
            User u = user(r);
            long id = d(r.f("position_id")).longValue();
            for (FPos p : u.fpos.values()) {
                if (p.id != id) continue;
                p.sl = r.f("sl_price") == null || r.f("sl_price").isEmpty() ? null : d(r.f("sl_price"));
                p.tp = r.f("tp_price") == null || r.f("tp_price").isEmpty() ? null : d(r.f("tp_price"));
                if (r.f("sl_trigger_source") != null) p.slSource = d(r.f("sl_trigger_source")).intValue();
                if (r.f("tp_trigger_source") != null) p.tpSource = d(r.f("tp_trigger_source")).intValue();
                if (p.sl != null && (p.dir > 0 ? p.sl.compareTo(st.mark(p.m)) >= 0 : p.sl.compareTo(st.mark(p.m)) <= 0))
                    throw err(400, "The stop loss must be on the losing side of the mark price");
                return ok("Trigger prices saved");
            }
            throw err(404, "Position not found");
        });
        Function<Req, Object> marketConfig = r -> {
            User u = user(r);
            Mkt m = st.futMarket(r.f("market_symbol"));
            if (r.method.equals("PUT")) st.setLeverage(u, m, d(r.f("leverage")).intValue());
            else if (!u.leverage.containsKey(m.symbol) && r.f("leverage") != null)
                st.setLeverage(u, m, Math.min(m.maxLeverage, Math.max(1, d(r.f("leverage")).intValue())));
            int lev = st.leverage(u, m);
            BigDecimal power = u.fw.bal(m.quote).avail().multiply(BigDecimal.valueOf(lev));
            Map<String, Object> cfg = m("leverage", String.valueOf(lev), "available_amount_ask", s(round(power, 4)),
                    "available_amount_bid", s(round(power, 4)));
            return r.method.equals("PUT") ? m("data", cfg) : cfg;
        };
        on("PUT", "special-margin/trader-market-config", marketConfig);
        on("POST", "special-margin/trader-market-config", marketConfig);
        on("POST", "special-margin/account", r -> {
            user(r).specialMarginActive = true;
            return ok("Futures account activated");
        });
        on("GET", "r/special-margin/transfer", r -> {
            User u = user(r);
            String purpose = r.q("purpose");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : u.records("futures_transfer")) {
                if (purpose != null && !purpose.equals(s(d(t.get("purpose"))))) continue;
                Map<String, Object> v = new LinkedHashMap<>(t);
                v.put("currency", m("name", st.cur(String.valueOf(t.get("currency"))).name, "name_fa", st.cur(String.valueOf(t.get("currency"))).nameFa,
                        "precision", st.cur(String.valueOf(t.get("currency"))).precision, "representation_name", t.get("currency"),
                        "symbol", t.get("currency")));
                l.add(v);
            }
            return paged(l, r.qi("page", 1), r.qi("page_size", 10), "results");
        });

        // history lists (records of what happened)
        on("GET", "r/treasury/bank_deposit_history", r -> pagedRecords(r, "bank_deposit", "deposit"));
        on("GET", "r/treasury/bank_withdraw_history", r -> pagedRecords(r, "bank_withdraw", "withdraw"));
        on("GET", "r/treasury/crypto_deposit_history", r -> pagedRecords(r, "crypto_deposit", "deposit"));
        on("GET", "r/treasury/crypto_withdraw_history", r -> pagedRecords(r, "crypto_withdraw", "deposit"));
        on("GET", "r/treasury/crypto_deposit_tracker", r -> pagedRecords(r, "crypto_pending", "deposit"));
        on("GET", "r/treasury/tabdealpay-transaction", r -> {
            Map<String, Object> out = pagedRecords(r, "internal_transfer", "data");
            String type = r.q("transaction_type");
            if (type != null) {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> t : user(r).records("internal_transfer"))
                    if (type.equalsIgnoreCase(String.valueOf(t.get("transaction_type")))) l.add(t);
                out = paged(l, r.qi("page_num", 1), r.qi("page_size", 10), "data");
            }
            return out;
        });
        on("GET", "r/treasury/deposit_transaction_history", r -> pagedRecords(r, "deposit_payment", "results"));
        on("GET", "r/treasury/direct_debit_transaction", r -> pagedRecords(r, "direct_debit", "results"));
        on("GET", "r/treasury/manual-transaction", r -> pagedRecords(r, "manual", "referral_transactions"));
        on("GET", "r/treasury/internal-transaction", r -> pagedRecords(r, "awards", "referral_transactions"));
        on("GET", "r/treasury/referral-transactions", r -> pagedRecords(r, "referral", "referral_transactions"));
        on("GET", "r/swap/swap", r -> m("message", null, "swap_requests", user(r).records("swap")));
        on("GET", "r/swap/dust", r -> pagedRecords(r, "dust", "dust_requests"));
        on("GET", "r/swap/valuable-metal-swap", r -> user(r).records("valuable_metal"));
        on("GET", "r/payment_services/mobile_top_up_history", r -> pagedRecords(r, "top_up", "results"));
        Function<Req, Object> receipt = r -> {
            User u = user(r);
            long id = d(r.q("transaction_id")).longValue();
            for (List<Map<String, Object>> l : u.records.values())
                for (Map<String, Object> t : l)
                    if (t.get("id") != null && d(t.get("id")).longValue() == id)
                        return m("receipt", "https://exchange.example/panel/receipt/" + id);
            throw err(404, "Transaction not found");
        };
        on("GET", "r/treasury/transaction_receipt", receipt);
        on("GET", "treasury/transaction_receipt", receipt);
        on("GET", "treasury/bank_withdraw_estimation_v2/{id}", r -> {
            User u = user(r);
            long id = d(r.path.substring(r.path.lastIndexOf('/') + 1)).longValue();
            for (Map<String, Object> t : u.records("bank_withdraw"))
                if (d(t.get("id")).longValue() == id)
                    return m("id", id, "withdraw_estimation_range", t.get("estimation"), "deposited", d(t.get("state")).intValue() == 4,
                            "message", d(t.get("state")).intValue() == 4 ? "Deposited to your account" : "In progress");
            throw err(404, "Withdrawal not found");
        });
        on("GET", "treasury/account_snapshots", r -> {
            User u = user(r);
            BigDecimal v = st.marginUsdt(u);
            return m("snapshots", List.of(m("created", now(), "usdt_margin_value", s(round(v, 4)),
                    "irt_margin_value", s(round(v.multiply(st.usdtToIrt()), 0)))));
        });
        on("GET", "r/margin/margin-positions-history", r -> pagedRecords(r, "margin_pnl", "results"));
        on("GET", "r/margin/liquidation-history", r -> marginHistory(r, "margin_liquidation", row -> {
            Mkt m = st.spotMarket(String.valueOf(row.get("pair")));
            row.put("pair", pairView(m));
            row.put("currency", curView(String.valueOf(row.get("currency"))));
            return true;
        }));
        on("GET", "r/margin/interest-history", r -> pagedRecords(r, "margin_interest", "results"));
        on("GET", "r/margin/borrow-history", r -> marginHistory(r, "margin_borrow", row -> {
            Mkt m = st.spotMarket(String.valueOf(row.get("pair")));
            String cur = String.valueOf(row.get("currency"));
            row.put("pair", pairView(m));
            row.put("currency", curView(cur));
            row.put("to_account_credit", credit(st.marginAcct(user(r), m), cur));
            return true;
        }));
        on("GET", "r/margin/repay-history", r -> marginHistory(r, "margin_repay", row -> {
            Mkt m = st.spotMarket(String.valueOf(row.get("pair")));
            String cur = String.valueOf(row.get("currency"));
            row.put("pair", pairView(m));
            row.put("currency", curView(cur));
            row.put("from_account_credit", credit(st.marginAcct(user(r), m), cur));
            return true;
        }));
        on("GET", "r/margin/transfer-history", r -> marginHistory(r, "margin_transfer", row -> {
            Mkt m = st.spotMarket(String.valueOf(row.get("pair")));
            String cur = String.valueOf(row.get("currency"));
            Map<String, Object> marginCredit = credit(st.marginAcct(user(r), m), cur);
            Bal b = user(r).spot.bal(cur);
            Map<String, Object> spotCredit = new LinkedHashMap<>(marginCredit);
            spotCredit.putAll(m("amount", s(b.amount), "available_amount", s(b.avail()), "borrow", "0", "frozen_amount", s(b.frozen),
                    "genre", "Main", "genre_fa", "Spot", "pair", null, "position", "0", "position_value", "0"));
            boolean in = d(row.get("direction")).intValue() == 1;
            row.put("currency", curView(cur));
            row.put("from_account_credit", in ? spotCredit : marginCredit);
            row.put("to_account_credit", in ? marginCredit : spotCredit);
            row.remove("pair");
            return true;
        }));

        // report downloads: CSV text (which spreadsheet programs open) with the Excel content type
        on("GET", "api/export_user_order", r -> {
            User u = user(r);
            String type = r.q("market_type");
            StringBuilder csv = new StringBuilder("id,created,market,side,type,price,amount,filled,average_price,state\n");
            for (String kind : List.of("spot", "margin")) {
                if (type != null && !type.equalsIgnoreCase(kind.equals("spot") ? "Spot" : "IsolatedMargin")) continue;
                for (Order o : st.ordersOf(u, kind))
                    if (r.q("is_active") == null || Boolean.parseBoolean(r.q("is_active")) == o.active())
                        csv.append(o.id).append(',').append(iso(o.created)).append(',').append(o.m.symbol).append(',')
                                .append(o.side == State.BUY ? "Buy" : "Sell").append(',').append(typeKey(o.type)).append(',')
                                .append(o.price == null ? "" : s(o.price)).append(',').append(s(o.amount)).append(',')
                                .append(s(o.filled)).append(',').append(s(o.avgPrice())).append(',').append(stateName(o.state)).append('\n');
            }
            return new Raw("application/vnd.ms-excel", csv.toString());
        });
        on("GET", "r/treasury/margin_cash_flow", r -> {
            User u = user(r);
            StringBuilder csv = new StringBuilder("created,kind,pair,currency,amount\n");
            for (String kind : List.of("margin_transfer", "margin_borrow", "margin_repay"))
                for (Map<String, Object> row : u.records(kind))
                    csv.append(row.get("created")).append(',').append(kind.substring(7)).append(',').append(row.get("pair")).append(',')
                            .append(row.get("currency")).append(',')
                            .append(row.get("amount") != null ? row.get("amount") : row.get("total_amount")).append('\n');
            return new Raw("application/vnd.ms-excel", csv.toString());
        });

        // account, trader, notifications, storage, alerts
        on("GET", "r/trader", r -> traderView(user(r)));
        on("POST", "logout", r -> {
            user(r);
            return ok("Logged out");
        });
        Function<Req, Object> commission = r -> {
            User u = user(r);
            BigDecimal volume = Z;
            for (String kind : List.of("spot", "margin"))
                for (Order o : st.ordersOf(u, kind)) volume = volume.add(o.filledQuote.multiply(st.irtRate(o.m.quote)));
            JsonObject level = null;
            List<String> names = new ArrayList<>();
            List<Object> volumes = new ArrayList<>(), rates = new ArrayList<>();
            for (JsonElement e : arr(st.seed, "commission_levels")) {
                JsonObject l = e.getAsJsonObject();
                names.add(str(l, "name"));
                volumes.add(d(str(l, "trade_volume")).longValue());
                rates.add(d(str(l, "taker_commission_percent")));
                if (volume.compareTo(d(str(l, "trade_volume"))) >= 0) level = l;
            }
            if (r.path.endsWith("v2"))
                return m("commission_level", level == null ? null : m("id", integer(level, "id", 0), "maker_commission_percent", str(level, "maker_commission_percent"),
                                "name", str(level, "name"), "taker_commission_percent", str(level, "taker_commission_percent"),
                                "trade_volume", str(level, "trade_volume")),
                        "last_fallback_time", null, "trader", u.id, "volume_traded", min(volume, BigDecimal.valueOf(Integer.MAX_VALUE)).intValue());
            return m("commission_level_names", names, "commission_level_volumes", volumes, "commission_levels", rates,
                    "trader_commission", level == null ? null : d(str(level, "taker_commission_percent")),
                    "trader_level_name", level == null ? null : str(level, "name"),
                    "trader_volume", min(volume, BigDecimal.valueOf(Integer.MAX_VALUE)).intValue());
        };
        on("GET", "r/commission-level-v2", commission);
        on("GET", "r/commission-level", commission);
        on("GET", "r/referral-information", r -> {
            User u = user(r);
            String code = str(u.seed, "referral_code");
            return m("account_credits", List.of(), "extra_referral_codes", code == null ? List.of() : List.of(m("amount_received_irt", 0,
                    "devoted_to_charity", false, "id", 1, "is_main", true, "new_trader_rebate", 0.0, "number_of_refer", 0,
                    "number_of_traded_or_swapped_refer", "0", "number_of_verified_refer", 0, "referral_code", code, "referrer_rebate", 0.0)),
                    "number_of_refer", 0, "referral_code", code);
        });
        on("GET", "r/account/notification", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> n : user(r).notifications) l.add(0, notificationView(n));
            return l;
        });
        on("POST", "account/notification/v3", r -> {
            User u = user(r);
            String group = str(r.json(), "group");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> n : u.notifications) {
                if (Boolean.TRUE.equals(n.get("sent")) || (group != null && !group.equals(n.get("group")))) continue;
                n.put("sent", true);
                l.add(notificationView(n));
            }
            return m("data", l);
        });
        on("POST", "account/remote_storage", r -> {
            User u = user(r);
            String param = r.f("param");
            if (param == null || param.isEmpty()) throw err(400, "param is needed");
            u.storage.put(param, new String[]{r.f("value") == null ? "" : r.f("value"), now()});
            return storageView(u, "Saved");
        });
        on("GET", "r/account/remote_storage", r -> storageView(user(r), null));
        on("POST", "preferences", r -> {
            user(r).fingerprint = Boolean.parseBoolean(r.f("app_finger_print_is_active"));
            return ok("Preferences saved");
        });
        on("POST", "plots/price_alert", r -> {
            Map<String, Object> a = st.addAlert(user(r), r.json());
            return m("message", "Price alert saved", "id", a.get("id"));
        });
        on("GET", "r/plots/price_alert", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : user(r).alerts) {
                Map<String, Object> v = new LinkedHashMap<>(a);
                v.remove("base_price");
                l.add(v);
            }
            return m("data", l);
        });
        on("DELETE", "plots/price_alert", r -> {
            User u = user(r);
            int id = integer(r.json(), "price_alert_id", 0);
            if (!u.alerts.removeIf(a -> d(a.get("id")).intValue() == id)) throw err(404, "Price alert not found");
            return ok("Price alert deleted");
        });
        on("GET", "r/disclaimerv2", r -> {
            User u = user(r);
            Mkt m = st.spotMarket(r.q("market_symbol"));
            if (m.disclaimer == null || u.disclaimers.contains(m.symbol)) return m("data", List.of());
            return m("data", List.of(m("currency", st.cur(m.base).id, "id", m.id, "market", m.id, "questions", List.of(),
                    "text", m.disclaimer, "description", m.disclaimer)));
        });
        on("POST", "new_disclaimer", r -> {
            User u = user(r);
            u.seenDisclaimer = true;
            for (Mkt m : st.spot.values()) u.disclaimers.add(m.symbol);
            return ok("Accepted");
        });
        // the seed's surveys of the asked type (the app asks after a margin or easy-margin close)
        on("POST", "analytics/nps/v2/popup", r -> {
            user(r);
            List<Object> l = new ArrayList<>();
            for (JsonElement e : arr(st.seed, "surveys"))
                if (str(e.getAsJsonObject(), "type").equals(r.f("survey_type"))) l.add(e);
            return m("data", l);
        });
        on("GET", "r/analytics/nps/v2/count", r -> {
            user(r);
            return m("data", m("count", "0"));
        });
        on("GET", "r/festival/activation-prize/start", r -> {
            User u = user(r);
            return m("is_eligible", st.ordersOf(u, "spot").isEmpty());
        });
        on("GET", "r/app_sentry_sample_rate", r -> map(obj(st.seed, "sentry_sample_rate")));
        on("GET", "r/app_grafana_sample_rate", r -> map(obj(st.seed, "grafana_sample_rate")));
        // the caller's address as the server sees it (MockWebServer serves a connection in a task named for its peer)
        on("GET", "r/ip", r -> {
            java.util.regex.Matcher peer = java.util.regex.Pattern.compile("^MockWebServer /(.+):\\d+$").matcher(Thread.currentThread().getName());
            return m("ip", peer.find() ? peer.group(1) : r.url.host());
        });
        // the analytics ingest (its own host, one path): keeps each event; one without title, level or timestamp is refused
        on("POST", "INGEST_API_KEY/http/api/v1/push", r -> {
            for (String field : List.of("title", "level", "timestamp"))
                if (!r.json().has(field)) throw err(400, field + " is required");
            st.analyticsEvents.add(r.json());
            return m("accepted", st.analyticsEvents.size());
        });
        on("GET", "r/app_info", r -> arr(st.seed, "app_info"));
        // home stories (StoriesApiService): the seed's stories and their slides; the slides a user visited are kept
        on("GET", "r/get-stories", r -> {
            User u = userOrNull(r);
            List<Object> l = new ArrayList<>();
            for (JsonElement e : arr(st.seed, "stories")) {
                JsonObject s = e.getAsJsonObject();
                boolean seenAll = true;
                for (JsonElement sl : arr(s, "slides")) seenAll &= seen(u, sl.getAsJsonObject());
                l.add(m("id", integer(s, "id", 0), "index", integer(s, "index", 0), "icon_url", str(s, "icon_url"),
                        "category_name", str(s, "category_name"), "category_name_fa", str(s, "category_name_fa"),
                        "has_slide", arr(s, "slides").size() > 0, "seen_completely", arr(s, "slides").size() > 0 && seenAll));
            }
            return m("stories", l);
        });
        on("GET", "get-story-slides", r -> {
            User u = userOrNull(r);
            int id = r.qi("story_id", 0);
            for (JsonElement e : arr(st.seed, "stories")) {
                if (integer(e.getAsJsonObject(), "id", 0) != id) continue;
                List<Object> l = new ArrayList<>();
                for (JsonElement sl : arr(e.getAsJsonObject(), "slides")) {
                    JsonObject o = sl.getAsJsonObject();
                    l.add(m("id", integer(o, "id", 0), "index", integer(o, "index", 0), "image_url", str(o, "image_url"),
                            "button_name", str(o, "button_name"), "button_redirect_link", str(o, "button_redirect_link"),
                            "seen", seen(u, o), "story", id));
                }
                return m("slides", l);
            }
            throw err(404, "Story not found");
        });
        on("POST", "slide-visited", r -> {
            User u = user(r);
            int id = integer(r.json(), "slide_id", 0);
            for (JsonElement e : arr(st.seed, "stories"))
                for (JsonElement sl : arr(e.getAsJsonObject(), "slides"))
                    if (integer(sl.getAsJsonObject(), "id", 0) == id) {
                        u.seenSlides.add(id);
                        return ok("Slide visited");
                    }
            throw err(404, "Slide not found");
        });
        on("GET", "r/version", r -> {
            JsonObject v = obj(st.seed, "version");
            int build = r.qi("build_number", 0), latest = integer(v, "build_number", 0), min = integer(v, "min_build_number", 0);
            String state = build < min ? "Force" : build < latest ? "Minor" : "No";
            return m("state", state, "must_update", state, "version", str(v, "version"), "url", str(v, "link"),
                    "dynamic_currency_prices_interval", str(v, "dynamic_currency_prices_interval"),
                    "all_versions", List.of(m("platform", str(v, "platform"), "version", str(v, "version"),
                            "build_number", String.valueOf(latest), "link", str(v, "link"))));
        });
        Function<Req, Object> uid = r -> {
            User u = user(r);
            return m("link", "https://exchange.example/panel/uid/start-uid?trader=" + str(u.seed, "trader_uuid"));
        };
        on("GET", "verification/uid", uid);
        on("POST", "verification/uid", uid);
        on("GET", "500", r -> {
            throw err(d(r.q("code")).intValue() >= 400 ? d(r.q("code")).intValue() : 500, "Error test");
        });

        // CMS (Strapi v5 shape: {"data": ...}) on the CMS hosts
        for (String name : obj(st.seed, "cms").keySet()) {
            on("GET", "api/" + name, r -> {
                JsonElement data = obj(st.seed, "cms").get(name);
                if (name.equals("homepage-promotion")) {
                    JsonObject o = data.getAsJsonObject().deepCopy();
                    String t = iso(st.started);
                    JsonObject attributes = o.deepCopy();
                    attributes.addProperty("createdAt", t);
                    attributes.addProperty("publishedAt", t);
                    attributes.addProperty("updatedAt", t);
                    o.add("attributes", attributes);
                    o.addProperty("id", 1);
                    return m("data", o);
                }
                return m("data", data);
            });
        }
    }

    private static JsonObject withType(JsonObject b, int type) {
        JsonObject o = b.deepCopy();
        if (!o.has("order_type_id")) o.addProperty("order_type_id", String.valueOf(type));
        return o;
    }

    private Object marginHistory(Req r, String kind, Predicate<Map<String, Object>> expand) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> row : user(r).records(kind)) {
            Map<String, Object> v = new LinkedHashMap<>(row);
            expand.test(v);
            l.add(v);
        }
        return paged(l, r.qi("page", r.qi("page_num", 1)), r.qi("page_size", 10), "results");
    }

    private Map<String, Object> notificationView(Map<String, Object> n) {
        return m("body", n.get("body"), "created", n.get("created"), "id", d(n.get("id")).intValue(), "link", n.get("link"),
                "push_notification", true, "seen", n.get("seen"), "send_to_all", false, "send_to_inbox", true, "title", n.get("title"),
                "image_url", null, "button_text", null, "type", n.get("type"));
    }

    private Map<String, Object> storageView(User u, String message) {
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, String[]> e : u.storage.entrySet())
            l.add(m("created", e.getValue()[1], "param", e.getKey(), "value", e.getValue()[0]));
        return m("message", message, "remote_storage_list", l);
    }

    private Map<String, Object> traderView(User u) {
        JsonObject s = u.seed;
        boolean verified = s.has("verified") && s.get("verified").getAsBoolean();
        Map<String, Object> can = m("can_do", verified);
        Map<String, Object> access = new LinkedHashMap<>();
        for (String k : List.of("create_referral_code", "deposit_crypto", "deposit_irt", "submit_crypto_deposit_check_request",
                "submit_dust_request", "submit_oco", "submit_order", "submit_stop_order", "submit_swap_request", "withdraw_crypto", "withdraw_irt"))
            access.put(k, can);
        String state = verified ? "Verified" : "Empty";
        boolean portfolio = false;
        for (Map<String, Object> up : st.userPortfolios)
            portfolio |= d(up.get("user")).intValue() == u.id && Boolean.TRUE.equals(up.get("active"));
        return m("access", access, "created", str(s, "created"),
                "credentials", m("address", "", "b2b_info", null, "birth_date", "1990-01-01", "cell_phone", str(s, "cell_phone"),
                        "email", str(s, "email"), "first_name", str(s, "first_name"), "foreigner", false, "last_name", str(s, "last_name"),
                        "national_code", str(s, "national_code")),
                "exp", null, "had_first_deposit", !u.records("bank_deposit").isEmpty() || !u.records("crypto_deposit").isEmpty(),
                "is_b2b", false, "margin_active", u.marginActive, "owned_cell_phone_is_verified", verified, "show_margin", true,
                "trader_id_hash", str(s, "trader_id_hash"), "trader_privilege", false, "trader_visit_story", true,
                "verifications", List.of(m("is_base", true, "state_display", state, "step_display", "Personal", "support_response_fa", null,
                        "updated", str(s, "created"))),
                "trader_type", "normal", "trader_state_for_uid_trader_type", state, "ab_test_kv", m(), "ab_test", List.of(),
                "has_seen_trading_market_disclaimer", u.seenDisclaimer, "show_special_leverage", true, "has_any_bot", false,
                "has_any_portfolio", portfolio, "has_delisted_currencies", false, "special_margin_active", u.specialMarginActive,
                "trader_uuid", str(s, "trader_uuid"),
                "cell_phone", str(s, "cell_phone") == null ? null : d(str(s, "cell_phone")).longValue(), "cell_phone_is_verified", verified,
                "disclaimer_forms", List.of(), "email", str(s, "email"), "first_name", str(s, "first_name"), "has_uploaded_selfie", verified,
                "last_name", str(s, "last_name"), "trader_level_name", "Bronze", "trader_state", verified ? 4 : 1,
                "trader_state_name", state, "verification_time", str(s, "created"));
    }

    /** Candles of a market between from and to (seconds) at a resolution, from its trades; a span
     * without trades repeats the last close. */
    private List<Object> candles(Mkt m, Req r) {
        String res = r.q("resolution") == null ? "60" : r.q("resolution");
        long step = res.equals("1D") ? 86400 : res.equals("1W") ? 7 * 86400 : res.equals("1M") ? 30 * 86400 : Math.max(1, Long.parseLong(res)) * 60;
        long to = r.q("to") == null ? System.currentTimeMillis() / 1000 : d(r.q("to")).longValue();
        long from = r.q("from") == null ? to - step * r.qi("countback", 300) : d(r.q("from")).longValue();
        from = Math.max(from, to - step * 1000);
        from -= from % step;
        BigDecimal close = m.initial;
        int i = 0;
        List<Trade> trades = m.trades;
        while (i < trades.size() && trades.get(i).time / 1000 < from) close = trades.get(i++).price;
        List<Object> out = new ArrayList<>();
        for (long t = from; t <= to; t += step) {
            BigDecimal o = close, h = close, l = close, v = Z;
            while (i < trades.size() && trades.get(i).time / 1000 < t + step) {
                Trade tr = trades.get(i++);
                h = max(h, tr.price);
                l = min(l, tr.price);
                close = tr.price;
                v = v.add(tr.amount);
            }
            out.add(m("time", t, "low", l, "high", h, "open", o, "close", close, "volume", v));
        }
        return out;
    }
}
