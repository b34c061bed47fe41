/*
 * Builds an in-memory exchange from a JSON seed, then keeps spot and futures order books sorted
 * best price first, with the maker's ladder seeded around each market's price. Placing an order
 * freezes its funds, matches it against the opposite side at the resting prices, and rests any
 * remainder; each fill moves wallet balances and fees, appends a trade and sets the market's last
 * price. A filled maker level is requoted one step beyond the maker's ladder. After the outermost
 * change, run() repeats passes over stops, margin accounts, futures positions and alerts, for up
 * to 20 rounds and only while seq still advances. Changed markets and orders gather in dirty and
 * orderEvents for the caller to read and clear.
 */
package exchange.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static exchange.server.J.*;

/**
 * The exchange's state, kept in memory: currencies, spot and futures markets with an order book of
 * resting orders each, users with spot, isolated-margin and futures wallets, and the records of
 * what happened. Its methods carry the rules: a limit order rests or matches, a market order fills
 * from the book, fills move balances, stops and SL/TP trigger on the last price, positions are
 * liquidated past their bar. Every public method runs under the server's lock.
 */
final class State {
    static final int BUY = 1, SELL = 2;
    static final int LIMIT = 1, MARKET = 2, STOP_LIMIT = 3, OCO = 5;
    static final int WAITING = 1, PARTIAL = 2, PARTIAL_FINISHED = 3, FILLED = 4, CANCELED = 5;

    static final class Cur {
        int id, precision;
        String symbol, name, nameFa, genre, color;
    }

    static final class Trade {
        long id, time;
        BigDecimal price, amount;
        int side; // the taker's side
    }

    static final class Mkt {
        int id, pricePrec, amountPrec, levels, maxLeverage;
        String symbol, base, quote, disclaimer;
        boolean futures, specialLeverage;
        BigDecimal minAmount, minOrderSize, initial, last, open, high, low, volume, step, levelAmount, mmr;
        Map<String, String> margin; // leverage, liquidation_bar, margin_call_bar, transfer_out_bar
        final List<Order> bids = new ArrayList<>(), asks = new ArrayList<>(), stops = new ArrayList<>();
        final List<Trade> trades = new ArrayList<>();

        BigDecimal leverage() {
            return margin == null ? BigDecimal.ONE : d(margin.get("leverage"));
        }
    }

    static final class Bal {
        BigDecimal amount = Z, frozen = Z, borrow = Z, cost = Z; // cost: what the amount cost, in USDT

        BigDecimal avail() {
            return amount.subtract(frozen);
        }
    }

    static final class Wallet extends LinkedHashMap<String, Bal> {
        Bal bal(String cur) {
            return computeIfAbsent(cur, c -> new Bal());
        }
    }

    /** An isolated-margin account of one pair; a position is open while something is borrowed. */
    static final class MarginAcct {
        int id;
        Mkt m;
        final Wallet w = new Wallet();
        boolean active;
        BigDecimal openEquity = Z, entryQty = Z, entryQuote = Z, sl, tp;
        long opened;

        boolean open() {
            return pos(w.bal(m.base).borrow) || pos(w.bal(m.quote).borrow);
        }

        boolean isLong() {
            return pos(w.bal(m.quote).borrow);
        }
    }

    static final class Order {
        long id, created, updated;
        int user, side, type, state = WAITING, leverage = 1, marketType = 1;
        Mkt m;
        String kind = "spot", frozenCur, purpose = "Manual", tif = "GTC";
        BigDecimal price, stopPrice, amount, filled = Z, filledQuote = Z, fee = Z, frozen = Z;
        boolean triggered, oco, stopAbove, reduceOnly, closePosition;
        Long partner;

        BigDecimal remaining() {
            return amount.subtract(filled);
        }

        boolean active() {
            return state == WAITING || state == PARTIAL;
        }

        BigDecimal avgPrice() {
            return pos(filled) ? div(filledQuote, filled) : Z;
        }

        /** A stop leg waiting for its price; it is listed with the stop orders, not the others. */
        boolean stopLeg() {
            return (type == STOP_LIMIT || (type == OCO && stopPrice != null)) && !triggered;
        }
    }

    static final class FPos {
        long id, opened, closed;
        int user, dir, leverage;
        Mkt m;
        BigDecimal amount, entry, margin = Z, realized = Z, fees = Z, reduced = Z, exitQuote = Z, closePrice,
                sl, tp;
        int slSource = 1, tpSource = 1;
        String state = "Open", closeReason;
        BigDecimal opening; // the size the position had at its largest
    }

    static final class User {
        int id;
        String name;
        JsonObject seed;
        boolean maker, marginActive, specialMarginActive, seenDisclaimer, fingerprint;
        final Wallet spot = new Wallet(), fw = new Wallet();
        final Map<String, MarginAcct> margin = new LinkedHashMap<>();
        final Map<String, FPos> fpos = new LinkedHashMap<>();
        final List<FPos> fclosed = new ArrayList<>();
        final Map<String, Integer> leverage = new HashMap<>();
        final Set<String> favorites = new LinkedHashSet<>();
        final Map<String, String[]> storage = new LinkedHashMap<>(); // param -> value, created
        final List<Map<String, Object>> alerts = new ArrayList<>(), notifications = new ArrayList<>();
        final Map<String, List<Map<String, Object>>> records = new HashMap<>();
        final Set<String> disclaimers = new LinkedHashSet<>();
        final Set<Integer> seenSlides = new LinkedHashSet<>(); // home story slides visited

        List<Map<String, Object>> records(String kind) {
            return records.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    final JsonObject seed;
    final Map<String, Cur> curs = new LinkedHashMap<>();
    final Map<String, Mkt> spot = new LinkedHashMap<>(), fut = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> specialLeverage = new ArrayList<>(), portfolios = new ArrayList<>(),
            userPortfolios = new ArrayList<>();
    /** Easy-margin positions: user, market, side, leverage, investment, entry, opened; once closed also exit, closed. */
    final List<Map<String, Object>> easyMargin = new ArrayList<>();
    final BigDecimal makerFee, takerFee, fMakerFee, fTakerFee;
    /** Analytics events the app pushed to its ingest endpoint, in arrival order. */
    final List<JsonObject> analyticsEvents = new ArrayList<>();
    final long started = System.currentTimeMillis();
    long seq = 100000, priceStamp = started;
    int makerId;

    /** What changed during one request, handed to the socket streams afterwards. */
    final Set<Mkt> dirty = new LinkedHashSet<>();
    final List<Order> orderEvents = new ArrayList<>();
    private int depth;

    State(JsonObject seed) {
        this.seed = seed;
        JsonObject fees = obj(seed, "fees");
        makerFee = d(str(fees, "maker"));
        takerFee = d(str(fees, "taker"));
        fMakerFee = d(str(fees, "futures_maker"));
        fTakerFee = d(str(fees, "futures_taker"));
        for (JsonElement e : arr(seed, "currencies")) {
            JsonObject o = e.getAsJsonObject();
            Cur c = new Cur();
            c.id = integer(o, "id", 0);
            c.symbol = str(o, "symbol");
            c.name = str(o, "name");
            c.nameFa = str(o, "name_fa");
            c.precision = integer(o, "precision", 8);
            c.genre = str(o, "genre");
            c.color = str(o, "color");
            curs.put(c.symbol, c);
        }
        for (JsonElement e : arr(seed, "markets")) addMarket(e.getAsJsonObject(), false);
        for (JsonElement e : arr(seed, "futures")) addMarket(e.getAsJsonObject(), true);
        for (JsonElement e : arr(seed, "users")) addUser(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "special_leverage_positions")) {
            Map<String, Object> p = map(e.getAsJsonObject());
            p.put("state", "OPEN");
            specialLeverage.add(p);
        }
        for (JsonElement e : arr(seed, "easy_margin_positions")) {
            Map<String, Object> p = map(e.getAsJsonObject());
            p.put("state", p.containsKey("closed") ? "CLOSED" : "OPEN");
            easyMargin.add(p);
        }
        for (JsonElement e : arr(seed, "portfolios")) portfolios.add(map(e.getAsJsonObject()));
        for (JsonElement e : arr(seed, "user_portfolios")) {
            Map<String, Object> p = map(e.getAsJsonObject());
            p.put("active", true);
            p.put("updated", p.get("created"));
            userPortfolios.add(p);
        }
        for (JsonElement e : arr(seed, "notifications")) {
            Map<String, Object> n = map(e.getAsJsonObject());
            User u = users.get(d(n.remove("user")).intValue());
            n.put("seen", false);
            n.put("sent", false);
            if (u != null) u.notifications.add(n);
        }
        JsonObject records = obj(seed, "records");
        for (String kind : records.keySet()) {
            for (JsonElement e : records.getAsJsonArray(kind)) {
                Map<String, Object> r = map(e.getAsJsonObject());
                User u = users.get(d(r.remove("user")).intValue());
                if (u != null) u.records(kind).add(0, r);
            }
        }
        for (Mkt m : spot.values()) seedBook(m);
        for (Mkt m : fut.values()) seedBook(m);
        dirty.clear();
        orderEvents.clear();
    }

    private void addMarket(JsonObject o, boolean futures) {
        Mkt m = new Mkt();
        m.futures = futures;
        m.id = integer(o, "id", 0);
        m.base = str(o, "base");
        m.quote = str(o, "quote");
        m.symbol = m.base + "_" + m.quote;
        m.pricePrec = integer(o, "price_precision", 2);
        m.amountPrec = integer(o, "amount_precision", 4);
        m.minAmount = o.has("min_trade_amount") ? d(str(o, "min_trade_amount")) : BigDecimal.ONE.movePointLeft(m.amountPrec);
        m.minOrderSize = d(str(o, "min_order_size"));
        m.last = m.initial = d(str(o, "price"));
        m.open = d(str(o, "open"));
        m.high = d(str(o, "high"));
        m.low = d(str(o, "low"));
        m.volume = d(str(o, "volume"));
        m.specialLeverage = o.has("special_leverage") && o.get("special_leverage").getAsBoolean();
        m.disclaimer = str(o, "disclaimer");
        m.maxLeverage = integer(o, "max_leverage", 1);
        m.mmr = d(str(o, "maintenance_margin_rate"));
        if (o.has("margin") && o.get("margin").isJsonObject()) {
            m.margin = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("margin").entrySet())
                m.margin.put(e.getKey(), e.getValue().getAsString());
        }
        JsonObject depth = obj(o, "depth");
        m.levels = integer(depth, "levels", 0);
        m.step = d(str(depth, "step"));
        m.levelAmount = d(str(depth, "amount"));
        (futures ? fut : spot).put(m.symbol, m);
    }

    private void addUser(JsonObject o) {
        User u = new User();
        u.id = integer(o, "id", 0);
        u.name = str(o, "name");
        u.seed = o;
        u.maker = o.has("maker") && o.get("maker").getAsBoolean();
        u.marginActive = o.has("margin_active") && o.get("margin_active").getAsBoolean();
        u.specialMarginActive = o.has("special_margin_active") && o.get("special_margin_active").getAsBoolean();
        if (u.maker) makerId = u.id;
        for (Map.Entry<String, JsonElement> e : obj(o, "spot").entrySet()) {
            Bal b = u.spot.bal(e.getKey());
            b.amount = d(e.getValue());
            b.cost = b.amount.multiply(usdtRate(e.getKey()));
        }
        for (Map.Entry<String, JsonElement> e : obj(o, "futures").entrySet()) u.fw.bal(e.getKey()).amount = d(e.getValue());
        for (JsonElement e : arr(o, "favorites")) u.favorites.add(e.getAsString());
        users.put(u.id, u);
        for (JsonElement e : arr(o, "futures_positions")) {
            JsonObject p = e.getAsJsonObject();
            Mkt m = fut.get(str(p, "market"));
            FPos f = new FPos();
            f.id = ++seq;
            f.user = u.id;
            f.m = m;
            f.dir = "Buy".equalsIgnoreCase(str(p, "side")) ? 1 : -1;
            f.amount = d(str(p, "amount"));
            f.opening = f.amount;
            f.entry = d(str(p, "entry"));
            f.leverage = integer(p, "leverage", 10);
            f.margin = div(f.amount.multiply(f.entry), BigDecimal.valueOf(f.leverage));
            f.opened = parseIso(str(p, "opened"));
            u.fw.bal(m.quote).frozen = u.fw.bal(m.quote).frozen.add(f.margin);
            u.leverage.put(m.symbol, f.leverage);
            u.fpos.put(m.symbol, f);
        }
    }

    /** The market maker's ladder: a few levels each side of the price. */
    private void seedBook(Mkt m) {
        User mk = users.get(makerId);
        if (mk == null) return;
        for (int i = 1; i <= m.levels; i++) {
            BigDecimal off = m.step.multiply(BigDecimal.valueOf(i));
            makerOrder(m, SELL, m.last.add(off));
            makerOrder(m, BUY, m.last.subtract(off));
        }
    }

    private void makerOrder(Mkt m, int side, BigDecimal price) {
        if (price.signum() <= 0) return;
        User mk = users.get(makerId);
        Order o = newOrder(mk, m, side, LIMIT, m.levelAmount);
        o.kind = m.futures ? "futures" : "spot";
        o.price = round(price, m.pricePrec);
        if (m.futures) {
            o.leverage = 1;
            freeze(o, m.quote, o.price.multiply(o.amount));
        } else {
            freeze(o, side == BUY ? m.quote : m.base, side == BUY ? o.price.multiply(o.amount) : o.amount);
        }
        rest(o);
    }

    // ---- lookups ----------------------------------------------------------------------------

    Mkt spotMarket(String symbol) {
        Mkt m = symbol == null ? null : spot.get(symbol.toUpperCase());
        // The margin requests name the pair without its underscore (BTCUSDT).
        if (m == null && symbol != null) for (Mkt x : spot.values()) if (x.symbol.replace("_", "").equalsIgnoreCase(symbol)) m = x;
        if (m == null) throw err(404, "Market not found: " + symbol);
        return m;
    }

    Mkt spotMarket(int id) {
        for (Mkt m : spot.values()) if (m.id == id) return m;
        throw err(404, "Market not found: " + id);
    }

    Mkt futMarket(String symbol) {
        Mkt m = symbol == null ? null : fut.get(symbol.toUpperCase());
        if (m == null) throw err(404, "Futures market not found: " + symbol);
        return m;
    }

    Cur cur(String symbol) {
        Cur c = curs.get(symbol);
        if (c == null) throw err(404, "Currency not found: " + symbol);
        return c;
    }

    /** Price of one unit of a currency in USDT, from the last trades. */
    BigDecimal usdtRate(String cur) {
        if ("USDT".equals(cur)) return BigDecimal.ONE;
        Mkt m = spot.get(cur + "_USDT");
        if (m != null) return m.last;
        Mkt irt = spot.get(cur + "_IRT"), usdt = spot.get("USDT_IRT");
        if ("IRT".equals(cur) && usdt != null) return div(BigDecimal.ONE, usdt.last);
        if (irt != null && usdt != null) return div(irt.last, usdt.last);
        return Z;
    }

    BigDecimal irtRate(String cur) {
        if ("IRT".equals(cur)) return BigDecimal.ONE;
        Mkt m = spot.get(cur + "_IRT");
        if (m != null) return m.last;
        Mkt usdt = spot.get("USDT_IRT");
        return usdt == null ? Z : usdtRate(cur).multiply(usdt.last);
    }

    BigDecimal usdtToIrt() {
        return irtRate("USDT");
    }

    BigDecimal bestBid(Mkt m) {
        return m.bids.isEmpty() ? null : m.bids.get(0).price;
    }

    BigDecimal bestAsk(Mkt m) {
        return m.asks.isEmpty() ? null : m.asks.get(0).price;
    }

    /** The futures mark price: the spot index of the same pair, else the futures last price. */
    BigDecimal mark(Mkt f) {
        Mkt s = spot.get(f.symbol);
        return s != null ? s.last : f.last;
    }

    MarginAcct marginAcct(User u, Mkt m) {
        return u.margin.computeIfAbsent(m.symbol, k -> {
            MarginAcct a = new MarginAcct();
            a.id = (int) ++seq;
            a.m = m;
            return a;
        });
    }

    Wallet wallet(Order o) {
        User u = users.get(o.user);
        if (o.kind.equals("futures")) return u.fw;
        if (o.kind.equals("margin")) return marginAcct(u, o.m).w;
        return u.spot;
    }

    int leverage(User u, Mkt f) {
        return u.leverage.getOrDefault(f.symbol, Math.min(10, f.maxLeverage));
    }

    // ---- orders -------------------------------------------------------------------------------

    private Order newOrder(User u, Mkt m, int side, int type, BigDecimal amount) {
        Order o = new Order();
        o.id = ++seq;
        o.user = u.id;
        o.m = m;
        o.side = side;
        o.type = type;
        o.amount = amount;
        o.created = o.updated = System.currentTimeMillis();
        orders.put(o.id, o);
        return o;
    }

    private void freeze(Order o, String cur, BigDecimal x) {
        Bal b = wallet(o).bal(cur);
        if (b.avail().compareTo(x) < 0) {
            orders.remove(o.id);
            throw err(400, "Insufficient balance: " + s(b.avail()) + " " + cur + " available, " + s(x) + " needed");
        }
        b.frozen = b.frozen.add(x);
        o.frozen = o.frozen.add(x);
        o.frozenCur = cur;
    }

    private void release(Order o, BigDecimal x) {
        x = min(x, o.frozen);
        if (x.signum() <= 0) return;
        o.frozen = o.frozen.subtract(x);
        Bal b = wallet(o).bal(o.frozenCur);
        b.frozen = b.frozen.subtract(x);
    }

    private void rest(Order o) {
        List<Order> book = o.side == BUY ? o.m.bids : o.m.asks;
        int i = 0;
        while (i < book.size()) {
            int c = book.get(i).price.compareTo(o.price);
            if (o.side == BUY ? c < 0 : c > 0) break;
            i++;
        }
        book.add(i, o);
        dirty.add(o.m);
    }

    private void event(Order o) {
        o.updated = System.currentTimeMillis();
        if (!orderEvents.contains(o)) orderEvents.add(o);
    }

    /** A spot or isolated-margin order from the app's order request (limit, market, stop-limit or OCO). */
    Order placeSpot(User u, JsonObject b) {
        Mkt m = spotMarket(integer(b, "market_id", 0));
        int type = integer(b, "order_type_id", LIMIT), side = integer(b, "side_id", 0);
        int marketType = integer(b, "market_type", 1);
        if (side != BUY && side != SELL) throw err(400, "side_id must be 1 (buy) or 2 (sell)");
        BigDecimal amount = down(d(str(b, "amount")), m.amountPrec);
        if (amount.compareTo(m.minAmount) < 0) throw err(400, "The amount is below the market minimum " + s(m.minAmount));
        MarginAcct acct = null;
        if (marketType == 3) {
            if (m.margin == null) throw err(400, "Margin trading is not enabled on " + m.symbol);
            if (!u.marginActive) throw err(403, "Margin trading is not active for this account");
            acct = marginAcct(u, m);
            acct.active = true;
            BigDecimal borrow = d(str(b, "borrow_amount"));
            if (pos(borrow)) borrow(u, acct, side == BUY ? m.quote : m.base, borrow);
        }
        Order o;
        BigDecimal price = d(str(b, "price"));
        switch (type) {
            case LIMIT:
            case MARKET:
                o = newOrder(u, m, side, type, amount);
                break;
            case STOP_LIMIT:
                o = newOrder(u, m, side, type, amount);
                o.stopPrice = round(d(str(b, "stop_price")), m.pricePrec);
                break;
            case OCO:
                return placeOco(u, m, side, amount, marketType, b);
            default:
                throw err(400, "Unknown order_type_id " + type);
        }
        o.kind = marketType == 3 ? "margin" : "spot";
        o.marketType = marketType;
        if (type == MARKET) {
            if (side == SELL && wallet(o).bal(m.base).avail().compareTo(amount) < 0) {
                orders.remove(o.id);
                throw err(400, "Insufficient balance of " + m.base);
            }
            if ((side == BUY ? m.asks : m.bids).isEmpty()) {
                orders.remove(o.id);
                throw err(400, "No offers in the order book of " + m.symbol);
            }
            run(() -> {
                match(o);
                finish(o);
            });
            if (!pos(o.filled)) throw err(400, "Insufficient balance to fill any of the order");
            return o;
        }
        o.price = round(price, m.pricePrec);
        if (o.price.signum() <= 0) {
            orders.remove(o.id);
            throw err(400, "The price must be positive");
        }
        if (o.price.multiply(amount).compareTo(m.minOrderSize) < 0) {
            orders.remove(o.id);
            throw err(400, "The order total is below the market minimum " + s(m.minOrderSize) + " " + m.quote);
        }
        freeze(o, side == BUY ? m.quote : m.base, side == BUY ? o.price.multiply(amount) : amount);
        if (type == STOP_LIMIT) {
            o.stopAbove = o.stopPrice.compareTo(m.last) > 0;
            m.stops.add(o);
            event(o);
            return o;
        }
        run(() -> {
            match(o);
            if (o.remaining().signum() > 0) rest(o);
            event(o);
        });
        return o;
    }

    /** OCO: a limit leg at limit_price and a stop leg (stop_price, then a limit at stop_limit_price);
     * when one leg trades or triggers, the other is cancelled. Both legs share the frozen funds. */
    private Order placeOco(User u, Mkt m, int side, BigDecimal amount, int marketType, JsonObject b) {
        Order lim = newOrder(u, m, side, OCO, amount), stop = newOrder(u, m, side, OCO, amount);
        for (Order o : List.of(lim, stop)) {
            o.kind = marketType == 3 ? "margin" : "spot";
            o.marketType = marketType;
            o.oco = true;
        }
        lim.price = round(d(str(b, "limit_price")), m.pricePrec);
        stop.stopPrice = round(d(str(b, "stop_price")), m.pricePrec);
        stop.price = round(d(str(b, "stop_limit_price")), m.pricePrec);
        if (!pos(lim.price) || !pos(stop.price) || !pos(stop.stopPrice)) {
            orders.remove(lim.id);
            orders.remove(stop.id);
            throw err(400, "OCO needs limit_price, stop_price and stop_limit_price");
        }
        lim.partner = stop.id;
        stop.partner = lim.id;
        try {
            freeze(lim, side == BUY ? m.quote : m.base, side == BUY ? lim.price.multiply(amount) : amount);
        } catch (ApiError e) {
            orders.remove(stop.id);
            throw e;
        }
        stop.stopAbove = stop.stopPrice.compareTo(m.last) > 0;
        m.stops.add(stop);
        event(stop);
        run(() -> {
            match(lim);
            if (lim.active() && lim.remaining().signum() > 0) rest(lim);
            event(lim);
        });
        return lim;
    }

    /** Fills an incoming order from the opposite side of the book, best price first. */
    private void match(Order o) {
        Mkt m = o.m;
        List<Order> book = o.side == BUY ? m.asks : m.bids;
        while (o.active() && o.remaining().signum() > 0 && !book.isEmpty()) {
            Order best = book.get(0);
            if (o.type != MARKET && (o.side == BUY ? best.price.compareTo(o.price) > 0 : best.price.compareTo(o.price) < 0))
                break;
            BigDecimal qty = min(o.remaining(), best.remaining());
            if (m.futures) {
                qty = futAffordable(o, qty, best.price);
            } else if (o.type == MARKET && o.side == BUY) {
                BigDecimal avail = wallet(o).bal(m.quote).avail();
                qty = min(qty, down(div(avail, best.price), m.amountPrec));
            }
            if (qty.signum() <= 0) break;
            fill(o, best, qty, best.price);
            if (best.remaining().signum() <= 0) {
                book.remove(0);
                if (best.user == makerId) requote(best);
            }
        }
    }

    /** The market maker keeps its depth: a filled level comes back one step behind its ladder. */
    private void requote(Order filled) {
        Mkt m = filled.m;
        BigDecimal worst = null;
        for (Order o : filled.side == BUY ? m.bids : m.asks)
            if (o.user == makerId) worst = worst == null ? o.price
                    : (filled.side == BUY ? J.min(worst, o.price) : J.max(worst, o.price));
        if (worst == null) worst = m.last;
        makerOrder(m, filled.side, filled.side == BUY ? worst.subtract(m.step) : worst.add(m.step));
    }

    private void fill(Order taker, Order maker, BigDecimal qty, BigDecimal px) {
        Mkt m = taker.m;
        if (m.futures) {
            futFill(taker, qty, px, true);
            futFill(maker, qty, px, false);
        } else {
            Order buy = taker.side == BUY ? taker : maker, sell = buy == taker ? maker : taker;
            BigDecimal quote = qty.multiply(px);
            Wallet bw = wallet(buy), sw = wallet(sell);
            if (pos(buy.frozen)) release(buy, qty.multiply(buy.price));
            Bal bq = bw.bal(m.quote), bb = bw.bal(m.base);
            bq.amount = bq.amount.subtract(quote);
            BigDecimal fb = qty.multiply(buy == taker ? takerFee : makerFee);
            bb.cost = bb.cost.add(quote.multiply(usdtRate(m.quote)));
            bb.amount = bb.amount.add(qty).subtract(fb);
            if (pos(sell.frozen)) release(sell, qty);
            Bal sb = sw.bal(m.base), sq = sw.bal(m.quote);
            if (pos(sb.amount)) sb.cost = sb.cost.subtract(div(sb.cost.multiply(qty), sb.amount));
            sb.amount = sb.amount.subtract(qty);
            BigDecimal fs = quote.multiply(sell == taker ? takerFee : makerFee);
            sq.amount = sq.amount.add(quote).subtract(fs);
            buy.fee = buy.fee.add(fb);
            sell.fee = sell.fee.add(fs);
            for (Order o : List.of(buy, sell)) {
                if (!o.kind.equals("margin")) continue;
                MarginAcct a = marginAcct(users.get(o.user), m);
                if (a.open() && a.isLong() == (o.side == BUY)) {
                    a.entryQty = a.entryQty.add(qty);
                    a.entryQuote = a.entryQuote.add(quote);
                }
            }
        }
        for (Order o : List.of(taker, maker)) {
            o.filled = o.filled.add(qty);
            o.filledQuote = o.filledQuote.add(qty.multiply(px));
            o.state = o.remaining().signum() <= 0 ? FILLED : PARTIAL;
            event(o);
            if (o.oco && o.partner != null) {
                Order other = orders.get(o.partner);
                if (other != null && other.active() && !other.triggered) cancelOrder(other);
            }
        }
        Trade t = new Trade();
        t.id = ++seq;
        t.time = System.currentTimeMillis();
        t.price = px;
        t.amount = qty;
        t.side = taker.side;
        m.trades.add(t);
        if (m.trades.size() > 2000) m.trades.remove(0);
        m.last = px;
        if (px.compareTo(m.high) > 0) m.high = px;
        if (px.compareTo(m.low) < 0) m.low = px;
        m.volume = m.volume.add(qty);
        dirty.add(m);
        if (!m.futures) for (Mkt f : fut.values()) if (f.symbol.equals(m.symbol)) dirty.add(f);
        priceStamp = Math.max(priceStamp + 1, System.currentTimeMillis());
    }

    /** A market order's end: what could not fill is dropped. */
    private void finish(Order o) {
        if (o.remaining().signum() > 0) o.state = pos(o.filled) ? PARTIAL_FINISHED : CANCELED;
        release(o, o.frozen);
        event(o);
    }

    void cancel(User u, long id) {
        Order o = orders.get(id);
        if (o == null || o.user != u.id) throw err(404, "Order not found");
        if (!o.active()) throw err(400, "The order is not active");
        run(() -> {
            cancelOrder(o);
            if (o.partner != null) {
                Order other = orders.get(o.partner);
                if (other != null && other.active()) cancelOrder(other);
            }
        });
    }

    private void cancelOrder(Order o) {
        o.m.bids.remove(o);
        o.m.asks.remove(o);
        o.m.stops.remove(o);
        release(o, o.frozen);
        o.state = pos(o.filled) ? PARTIAL_FINISHED : CANCELED;
        event(o);
        dirty.add(o.m);
    }

    List<Order> ordersOf(User u, String kind) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.user == u.id && o.kind.equals(kind)) l.add(o);
        l.sort(Comparator.comparingLong((Order o) -> o.created).thenComparingLong(o -> o.id).reversed());
        return l;
    }

    // ---- triggers after each change ----------------------------------------------------------

    /** Runs a change, then the triggers its trades may set off (stops, SL/TP, liquidations, alerts). */
    private void run(Runnable change) {
        depth++;
        try {
            change.run();
        } finally {
            depth--;
        }
        if (depth == 0) triggers();
    }

    private void triggers() {
        depth++;
        try {
            for (int round = 0; round < 20; round++) {
                long before = seq;
                for (Mkt m : new ArrayList<>(spot.values())) for (Order o : new ArrayList<>(m.stops)) checkStop(o);
                for (User u : users.values()) {
                    for (MarginAcct a : new ArrayList<>(u.margin.values())) checkMargin(u, a);
                    for (FPos p : new ArrayList<>(u.fpos.values())) checkFutures(u, p);
                    checkAlerts(u);
                }
                if (seq == before) break;
            }
        } finally {
            depth--;
        }
    }

    private void checkStop(Order o) {
        BigDecimal last = o.m.last;
        if (!(o.stopAbove ? last.compareTo(o.stopPrice) >= 0 : last.compareTo(o.stopPrice) <= 0)) return;
        o.m.stops.remove(o);
        o.triggered = true;
        seq++;
        if (o.oco) {
            Order lim = orders.get(o.partner);
            if (lim != null && lim.active()) cancelOrder(lim);
            try {
                freeze(o, o.side == BUY ? o.m.quote : o.m.base, o.side == BUY ? o.price.multiply(o.amount) : o.amount);
            } catch (ApiError e) {
                orders.put(o.id, o);
                o.state = CANCELED;
                event(o);
                return;
            }
        }
        match(o);
        if (o.active() && o.remaining().signum() > 0) rest(o);
        event(o);
    }

    private void checkAlerts(User u) {
        for (Map<String, Object> a : new ArrayList<>(u.alerts)) {
            Mkt m = spot.get(String.valueOf(a.get("market")));
            if (m == null) continue;
            BigDecimal base = d(a.get("base_price")), last = m.last;
            boolean more = "More".equalsIgnoreCase(String.valueOf(a.get("trigger_side")));
            BigDecimal target = a.get("trigger_amount") != null ? d(a.get("trigger_amount"))
                    : base.multiply(BigDecimal.ONE.add(d(a.get("trigger_percent")).movePointLeft(2)
                            .multiply(BigDecimal.valueOf(more ? 1 : -1))));
            if (more ? last.compareTo(target) < 0 : last.compareTo(target) > 0) continue;
            u.alerts.remove(a);
            seq++;
            notify(u, "Price alert", m.symbol + " reached " + s(last) + " " + m.quote, "PriceAlert");
        }
    }

    void notify(User u, String title, String body, String type) {
        u.notifications.add(m("id", (int) ++seq, "title", title, "body", body, "created", iso(System.currentTimeMillis()),
                "link", null, "type", type, "group", "PushNotificationWithAPI", "seen", false, "sent", false));
    }

    // ---- isolated margin ----------------------------------------------------------------------

    BigDecimal debt(MarginAcct a) {
        return a.w.bal(a.m.quote).borrow.add(a.w.bal(a.m.base).borrow.multiply(a.m.last));
    }

    BigDecimal assets(MarginAcct a) {
        return a.w.bal(a.m.quote).amount.add(a.w.bal(a.m.base).amount.multiply(a.m.last));
    }

    BigDecimal equity(MarginAcct a) {
        return assets(a).subtract(debt(a));
    }

    BigDecimal debtRatio(MarginAcct a) {
        return div(debt(a), assets(a));
    }

    /** Where the debt ratio reaches the liquidation bar, or null without a position. */
    BigDecimal liquidationPrice(MarginAcct a) {
        if (!a.open()) return null;
        BigDecimal lb = d(a.m.margin.get("liquidation_bar"));
        Bal b = a.w.bal(a.m.base), q = a.w.bal(a.m.quote);
        if (a.isLong()) return pos(b.amount) ? max(Z, div(div(q.borrow, lb).subtract(q.amount), b.amount)) : null;
        BigDecimal den = b.borrow.subtract(lb.multiply(b.amount));
        return pos(den) ? div(lb.multiply(q.amount), den) : null;
    }

    /** How much more of a currency the account may borrow: equity times (leverage - 1), less the debt. */
    BigDecimal borrowable(MarginAcct a, String cur) {
        return borrowable(a, cur, a.m.leverage());
    }

    /** Whether the exchange lends the currency in the margin market (the seed's "lends" names them; none named: both). */
    boolean lends(Mkt m, String cur) {
        String l = m.margin == null ? null : m.margin.get("lends");
        return l == null || List.of(l.split(",")).contains(cur);
    }

    /** The same at a leverage the trader chose, at most the market's. */
    BigDecimal borrowable(MarginAcct a, String cur, BigDecimal leverage) {
        BigDecimal room = equity(a).multiply(min(leverage, a.m.leverage()).subtract(BigDecimal.ONE)).subtract(debt(a));
        if (room.signum() <= 0 || !lends(a.m, cur)) return Z;
        return cur.equals(a.m.quote) ? room : down(div(room, a.m.last), a.m.amountPrec);
    }

    private void borrow(User u, MarginAcct a, String cur, BigDecimal x) {
        if (x.compareTo(borrowable(a, cur)) > 0)
            throw err(400, "At most " + s(borrowable(a, cur)) + " " + cur + " can be borrowed");
        if (!a.open()) {
            a.openEquity = equity(a);
            a.opened = System.currentTimeMillis();
            a.entryQty = a.entryQuote = Z;
        }
        Bal b = a.w.bal(cur);
        b.amount = b.amount.add(x);
        b.borrow = b.borrow.add(x);
        if (cur.equals(a.m.base)) b.cost = b.cost.add(x.multiply(usdtRate(cur)));
        u.records("margin_borrow").add(0, m("amount", s(x), "collateral_amount", s(equity(a)), "created", iso(System.currentTimeMillis()),
                "currency", cur, "pair", a.m.symbol, "state", 2, "trader", u.id));
    }

    private void repay(User u, MarginAcct a, String cur) {
        Bal b = a.w.bal(cur);
        BigDecimal x = min(b.borrow, b.avail());
        if (x.signum() <= 0) return;
        b.amount = b.amount.subtract(x);
        b.borrow = b.borrow.subtract(x);
        u.records("margin_repay").add(0, m("borrow_amount", s(x), "created", iso(System.currentTimeMillis()), "currency", cur,
                "interest_amount", "0", "pair", a.m.symbol, "total_amount", s(x), "trader", u.id));
    }

    void activateMargin(User u, Mkt m) {
        if (m.margin == null) throw err(400, "Margin trading is not enabled on " + m.symbol);
        u.marginActive = true;
        marginAcct(u, m).active = true;
    }

    /** Closes the position of an account: sells the bought coins or buys back the borrowed ones, then repays. */
    void closeMargin(User u, MarginAcct a, String reason) {
        if (!a.open()) throw err(400, "There is no open position on " + a.m.symbol);
        run(() -> {
            for (Order o : ordersOf(u, "margin")) if (o.m == a.m && o.active()) cancelOrder(o);
            boolean isLong = a.isLong();
            BigDecimal entry = entryPrice(a);
            Bal b = a.w.bal(a.m.base), q = a.w.bal(a.m.quote);
            BigDecimal size = isLong ? b.amount : b.borrow;
            Order o = null;
            if (isLong && pos(b.avail())) o = internalMarket(u, a.m, SELL, down(b.avail(), a.m.amountPrec), "margin");
            if (!isLong) {
                BigDecimal need = div(b.borrow.subtract(b.amount), BigDecimal.ONE.subtract(takerFee)); // the fee is paid in coins
                if (pos(need)) o = internalMarket(u, a.m, BUY, need.setScale(a.m.amountPrec, java.math.RoundingMode.UP), "margin");
            }
            repay(u, a, a.m.quote);
            repay(u, a, a.m.base);
            BigDecimal pnl = equity(a).subtract(a.openEquity);
            u.records("margin_pnl").add(0, m("first_currency_fa", cur(a.m.base).nameFa, "pnl_net", s(round(pnl, 8)),
                    "closed_date", iso(System.currentTimeMillis()), "pnl_percent", pct(pnl, a.openEquity),
                    "second_currency_fa", cur(a.m.quote).nameFa, "exit_first_currency_price", s(o == null ? a.m.last : o.avgPrice()),
                    "opened_date", iso(a.opened), "position_type", isLong ? "Long" : "Short", "market_symbol", a.m.symbol,
                    "entry_first_currency_price", s(entry), "size", s(size), "reason", reason));
            if ("Liquidation".equals(reason))
                u.records("margin_liquidation").add(0, m("created", iso(System.currentTimeMillis()), "pair", a.m.symbol,
                        "currency", a.m.quote, "debt_amount", "0", "executed_price", s(a.m.last), "index_price", s(a.m.last),
                        "risk_ratio", "0", "state", 2, "total_amount", s(size)));
            a.sl = a.tp = null;
        });
    }

    /** The position's average opening price, in the quote currency. */
    BigDecimal entryPrice(MarginAcct a) {
        return pos(a.entryQty) ? div(a.entryQuote, a.entryQty) : a.m.last;
    }

    /** Turns a long into a short of the same size, or the other way round. */
    void reverseMargin(User u, MarginAcct a) {
        boolean wasLong = a.isLong();
        BigDecimal size = wasLong ? a.w.bal(a.m.base).amount : a.w.bal(a.m.base).borrow;
        closeMargin(u, a, "Reverse");
        size = down(size, a.m.amountPrec);
        BigDecimal sz = size;
        if (wasLong) {
            borrow(u, a, a.m.base, sz);
            run(() -> internalMarket(u, a.m, SELL, sz, "margin"));
        } else {
            borrow(u, a, a.m.quote, min(borrowable(a, a.m.quote), sz.multiply(a.m.last)));
            run(() -> internalMarket(u, a.m, BUY, sz, "margin"));
        }
    }

    private Order internalMarket(User u, Mkt m, int side, BigDecimal amount, String kind) {
        Order o = newOrder(u, m, side, MARKET, amount);
        o.kind = kind;
        o.marketType = kind.equals("margin") ? 3 : 1;
        match(o);
        finish(o);
        return o;
    }

    private void checkMargin(User u, MarginAcct a) {
        if (!a.open() || a.m.margin == null) return;
        BigDecimal last = a.m.last;
        if (debtRatio(a).compareTo(d(a.m.margin.get("liquidation_bar"))) >= 0) {
            seq++;
            closeMargin(u, a, "Liquidation");
            notify(u, "Liquidation", "Your " + a.m.symbol + " margin position was liquidated at " + s(last), "Margin");
            return;
        }
        boolean lng = a.isLong();
        boolean sl = a.sl != null && (lng ? last.compareTo(a.sl) <= 0 : last.compareTo(a.sl) >= 0);
        boolean tp = a.tp != null && (lng ? last.compareTo(a.tp) >= 0 : last.compareTo(a.tp) <= 0);
        if (sl || tp) {
            seq++;
            closeMargin(u, a, sl ? "StopLoss" : "TakeProfit");
        }
    }

    /** Moves a currency between the spot wallet and a margin account. */
    void marginTransfer(User u, MarginAcct a, String cur, BigDecimal amount, boolean in) {
        if (!cur.equals(a.m.base) && !cur.equals(a.m.quote)) throw err(400, cur + " is not part of " + a.m.symbol);
        if (!pos(amount)) throw err(400, "The amount must be positive");
        Bal from = in ? u.spot.bal(cur) : a.w.bal(cur), to = in ? a.w.bal(cur) : u.spot.bal(cur);
        BigDecimal max = in ? from.avail() : transferable(a, cur);
        if (amount.compareTo(max) > 0) throw err(400, "At most " + s(max) + " " + cur + " can be transferred");
        BigDecimal cost = div(from.cost.multiply(amount), from.amount);
        from.amount = from.amount.subtract(amount);
        from.cost = from.cost.subtract(cost);
        to.amount = to.amount.add(amount);
        to.cost = to.cost.add(cost);
        a.active = true;
        u.records("margin_transfer").add(0, m("amount", s(amount), "created", iso(System.currentTimeMillis()), "currency", cur,
                "direction", in ? 1 : 2, "direction_name", in ? "In" : "Out", "pair", a.m.symbol, "trader", u.id));
    }

    /** What can leave a margin account: all of it without a position, else what keeps the transfer-out bar. */
    BigDecimal transferable(MarginAcct a, String cur) {
        Bal b = a.w.bal(cur);
        if (!a.open()) return max(Z, b.avail());
        BigDecimal bar = d(a.m.margin.get("transfer_out_bar"));
        BigDecimal spare = assets(a).subtract(div(debt(a), bar));
        if (spare.signum() <= 0) return Z;
        BigDecimal inCur = cur.equals(a.m.quote) ? spare : div(spare, a.m.last);
        return max(Z, min(b.avail().subtract(b.borrow), inCur));
    }

    // ---- futures ------------------------------------------------------------------------------

    /** A futures order: Limit or Market, Buy or Sell, optionally reduce-only (closing a position). */
    Order placeFutures(User u, JsonObject b, boolean closePosition) {
        Mkt m = futMarket(str(b, "market_symbol"));
        if (!u.specialMarginActive) throw err(403, "Accept the futures disclaimer first");
        int side = "buy".equalsIgnoreCase(str(b, "side")) ? BUY : "sell".equalsIgnoreCase(str(b, "side")) ? SELL : 0;
        if (side == 0) throw err(400, "side must be Buy or Sell");
        int type = "market".equalsIgnoreCase(str(b, "order_type")) ? MARKET : LIMIT;
        BigDecimal amount = down(d(str(b, "amount")), m.amountPrec);
        boolean reduceOnly = closePosition || (b.has("reduce_only") && b.get("reduce_only").getAsBoolean());
        FPos p = u.fpos.get(m.symbol);
        if (reduceOnly) {
            if (p == null || p.dir == (side == BUY ? 1 : -1)) throw err(400, "There is no position to reduce on " + m.symbol);
            amount = min(amount, p.amount);
        }
        if (amount.compareTo(m.minAmount) < 0) throw err(400, "The amount is below the market minimum " + s(m.minAmount));
        Order o = newOrder(u, m, side, type, amount);
        o.kind = "futures";
        o.leverage = leverage(u, m);
        o.reduceOnly = reduceOnly;
        o.closePosition = closePosition;
        o.purpose = closePosition ? "ClosePosition" : "Manual";
        o.tif = str(b, "time_in_force") != null ? str(b, "time_in_force") : type == MARKET ? "IOC" : "GTC";
        if (type == MARKET) {
            if ((side == BUY ? m.asks : m.bids).isEmpty()) {
                orders.remove(o.id);
                throw err(400, "No offers in the order book of " + m.symbol);
            }
            run(() -> {
                match(o);
                finish(o);
            });
            if (!pos(o.filled)) throw err(400, "Insufficient margin to fill any of the order");
            return o;
        }
        o.price = round(d(str(b, "price")), m.pricePrec);
        if (!pos(o.price)) {
            orders.remove(o.id);
            throw err(400, "The price must be positive");
        }
        if (!reduceOnly) {
            BigDecimal need = div(o.price.multiply(amount), BigDecimal.valueOf(o.leverage));
            freeze(o, m.quote, need);
        } else {
            o.frozenCur = m.quote;
        }
        run(() -> {
            match(o);
            if (o.active() && o.remaining().signum() > 0) rest(o);
            event(o);
        });
        return o;
    }

    /** How much of a fill the margin of a futures order covers. */
    private BigDecimal futAffordable(Order o, BigDecimal qty, BigDecimal px) {
        if (o.user == makerId || o.reduceOnly || pos(o.frozen)) return qty;
        User u = users.get(o.user);
        FPos p = u.fpos.get(o.m.symbol);
        BigDecimal closing = p != null && p.dir != (o.side == BUY ? 1 : -1) ? min(qty, p.amount) : Z;
        BigDecimal opening = qty.subtract(closing);
        if (opening.signum() <= 0) return qty;
        BigDecimal perUnit = div(px, BigDecimal.valueOf(o.leverage)).add(px.multiply(fTakerFee));
        BigDecimal avail = u.fw.bal(o.m.quote).avail();
        return closing.add(min(opening, down(div(avail, perUnit), o.m.amountPrec)));
    }

    private void futFill(Order o, BigDecimal qty, BigDecimal px, boolean taker) {
        User u = users.get(o.user);
        Mkt m = o.m;
        Bal w = u.fw.bal(m.quote);
        if (pos(o.frozen) && o.price != null) release(o, div(qty.multiply(o.price), BigDecimal.valueOf(o.leverage)));
        int dir = o.side == BUY ? 1 : -1;
        BigDecimal fee = qty.multiply(px).multiply(taker ? fTakerFee : fMakerFee);
        w.amount = w.amount.subtract(fee);
        o.fee = o.fee.add(fee);
        FPos p = u.fpos.get(m.symbol);
        BigDecimal rest = qty;
        if (p != null && p.dir != dir) {
            BigDecimal c = min(rest, p.amount);
            BigDecimal pnl = px.subtract(p.entry).multiply(c).multiply(BigDecimal.valueOf(p.dir));
            w.amount = w.amount.add(pnl);
            BigDecimal rel = div(p.margin.multiply(c), p.amount);
            w.frozen = w.frozen.subtract(rel);
            p.margin = p.margin.subtract(rel);
            p.realized = p.realized.add(pnl);
            p.fees = p.fees.add(fee);
            p.exitQuote = p.exitQuote.add(c.multiply(px));
            p.reduced = p.reduced.add(c);
            p.amount = p.amount.subtract(c);
            rest = rest.subtract(c);
            if (p.amount.signum() <= 0) closeFPos(u, p, px, o.purpose.equals("Manual") ? "Manual" : reasonOf(o.purpose));
            p = null;
        }
        if (rest.signum() > 0) {
            BigDecimal mg = div(rest.multiply(px), BigDecimal.valueOf(o.leverage));
            w.frozen = w.frozen.add(mg);
            if (p == null) {
                p = new FPos();
                p.id = ++seq;
                p.user = u.id;
                p.m = m;
                p.dir = dir;
                p.amount = Z;
                p.entry = px;
                p.opening = Z;
                p.leverage = o.leverage;
                p.opened = System.currentTimeMillis();
                u.fpos.put(m.symbol, p);
            } else {
                p.entry = div(p.entry.multiply(p.amount).add(px.multiply(rest)), p.amount.add(rest));
            }
            p.amount = p.amount.add(rest);
            p.opening = max(p.opening, p.amount);
            p.margin = p.margin.add(mg);
            p.fees = p.fees.add(fee);
        }
    }

    private static String reasonOf(String purpose) {
        switch (purpose) {
            case "StopLoss":
                return "ReachedStopLoss";
            case "TakeProfit":
                return "ReachedTakeProfit";
            default:
                return "Manual";
        }
    }

    private void closeFPos(User u, FPos p, BigDecimal px, String reason) {
        Bal w = u.fw.bal(p.m.quote);
        if (pos(p.margin)) {
            w.frozen = w.frozen.subtract(p.margin);
            p.margin = Z;
        }
        p.state = "Closed";
        p.closeReason = reason;
        p.closed = System.currentTimeMillis();
        p.closePrice = px;
        u.fpos.remove(p.m.symbol);
        u.fclosed.add(0, p);
        for (Order o : ordersOf(u, "futures"))
            if (o.m == p.m && o.active() && o.reduceOnly) cancelOrder(o);
    }

    BigDecimal liquidationPrice(FPos p) {
        BigDecimal f = BigDecimal.ONE.divide(BigDecimal.valueOf(p.leverage), 12, java.math.RoundingMode.HALF_EVEN);
        return p.dir > 0 ? p.entry.multiply(BigDecimal.ONE.subtract(f).add(p.m.mmr))
                : p.entry.multiply(BigDecimal.ONE.add(f).subtract(p.m.mmr));
    }

    BigDecimal unrealized(FPos p) {
        return mark(p.m).subtract(p.entry).multiply(p.amount).multiply(BigDecimal.valueOf(p.dir));
    }

    /** Closes a futures position at the market (the position's close button). */
    void closeFutures(User u, Mkt m, String purpose) {
        FPos p = u.fpos.get(m.symbol);
        if (p == null) throw err(400, "There is no position on " + m.symbol);
        Order o = newOrder(u, m, p.dir > 0 ? SELL : BUY, MARKET, p.amount);
        o.kind = "futures";
        o.leverage = p.leverage;
        o.reduceOnly = true;
        o.closePosition = true;
        o.purpose = purpose;
        o.tif = "RO_MARKET";
        run(() -> {
            match(o);
            finish(o);
        });
    }

    private void checkFutures(User u, FPos p) {
        BigDecimal mark = mark(p.m), liq = liquidationPrice(p);
        if (p.dir > 0 ? mark.compareTo(liq) <= 0 : mark.compareTo(liq) >= 0) {
            seq++;
            Bal w = u.fw.bal(p.m.quote);
            BigDecimal loss = max(unrealized(p), p.margin.negate());
            w.amount = w.amount.add(loss);
            p.realized = p.realized.add(loss);
            p.exitQuote = p.exitQuote.add(p.amount.multiply(mark));
            p.reduced = p.reduced.add(p.amount);
            p.amount = Z;
            for (Order o : ordersOf(u, "futures")) if (o.m == p.m && o.active()) cancelOrder(o);
            closeFPos(u, p, mark, "Liquidation");
            if (u.id != makerId) notify(u, "Liquidation", "Your " + p.m.symbol + " futures position was liquidated at " + s(mark), "Futures");
            return;
        }
        BigDecimal slPx = p.slSource == 2 ? mark : p.m.last, tpPx = p.tpSource == 2 ? mark : p.m.last;
        boolean sl = p.sl != null && (p.dir > 0 ? slPx.compareTo(p.sl) <= 0 : slPx.compareTo(p.sl) >= 0);
        boolean tp = p.tp != null && (p.dir > 0 ? tpPx.compareTo(p.tp) >= 0 : tpPx.compareTo(p.tp) <= 0);
        if ((sl || tp) && !(p.dir > 0 ? p.m.bids : p.m.asks).isEmpty()) {
            seq++;
            p.sl = p.tp = null;
            Order o = newOrder(u, p.m, p.dir > 0 ? SELL : BUY, MARKET, p.amount);
            o.kind = "futures";
            o.leverage = p.leverage;
            o.reduceOnly = true;
            o.purpose = sl ? "StopLoss" : "TakeProfit";
            match(o);
            finish(o);
        }
    }

    void setLeverage(User u, Mkt m, int lev) {
        if (lev < 1 || lev > m.maxLeverage) throw err(400, "Leverage must be between 1 and " + m.maxLeverage);
        if (u.fpos.containsKey(m.symbol)) throw err(400, "Leverage can't change while a position is open");
        u.leverage.put(m.symbol, lev);
    }

    // ---- price alerts, special leverage, portfolios -------------------------------------------

    Map<String, Object> addAlert(User u, JsonObject b) {
        Mkt m = spotMarket(str(b, "market"));
        boolean amount = str(b, "trigger_amount") != null;
        if (!amount && str(b, "trigger_percent") == null) throw err(400, "trigger_amount or trigger_percent is needed");
        List<String> methods = new ArrayList<>();
        for (JsonElement e : arr(b, "inform_methods")) methods.add(e.getAsString());
        Map<String, Object> a = m("id", (int) ++seq, "market", m.symbol,
                "trigger_amount", amount ? d(str(b, "trigger_amount")) : null,
                "trigger_percent", amount ? null : d(str(b, "trigger_percent")),
                "trigger_type", amount ? "PriceAmountChange" : "PricePercentChange",
                "trigger_side", str(b, "trigger_side") == null ? "More" : str(b, "trigger_side"),
                "inform_methods", methods, "note", str(b, "note"), "base_price", m.last);
        u.alerts.add(a);
        return a;
    }

    BigDecimal slPnl(Map<String, Object> p) {
        Mkt m = spotMarket(String.valueOf(p.get("market")));
        BigDecimal entry = d(p.get("entry")), px = p.get("exit") != null ? d(p.get("exit")) : m.last;
        BigDecimal size = div(d(p.get("investment")).multiply(d(p.get("leverage"))), entry);
        int dir = "Long".equalsIgnoreCase(String.valueOf(p.get("side"))) ? 1 : -1;
        return px.subtract(entry).multiply(size).multiply(BigDecimal.valueOf(dir));
    }

    void closeSpecialLeverage(User u, long id) {
        for (Map<String, Object> p : specialLeverage) {
            if (d(p.get("id")).longValue() != id || d(p.get("user")).intValue() != u.id) continue;
            if (!"OPEN".equals(p.get("state"))) throw err(400, "The position is not open");
            Mkt m = spotMarket(String.valueOf(p.get("market")));
            BigDecimal pnl = slPnl(p);
            p.put("exit", m.last);
            p.put("state", "CLOSED");
            p.put("termination_type", "Manual");
            p.put("closed", iso(System.currentTimeMillis()));
            p.put("realized_pnl", pnl);
            Bal b = u.spot.bal(m.quote);
            BigDecimal back = max(Z, d(p.get("investment")).add(pnl));
            b.amount = b.amount.add(back);
            b.cost = b.cost.add(back.multiply(usdtRate(m.quote)));
            return;
        }
        throw err(404, "Position not found");
    }

    Map<String, Object> easyMarginPosition(User u, long id) {
        for (Map<String, Object> p : easyMargin)
            if (d(p.get("id")).longValue() == id && d(p.get("user")).intValue() == u.id) return p;
        throw err(404, "Position not found");
    }

    /** Closes an easy-margin position at the last price; the investment plus its PnL goes back to the spot quote balance. */
    void closeEasyMargin(User u, long id) {
        Map<String, Object> p = easyMarginPosition(u, id);
        if (!"OPEN".equals(p.get("state"))) throw err(400, "The position is not open");
        Mkt m = spotMarket(String.valueOf(p.get("market")));
        BigDecimal pnl = slPnl(p);
        p.put("exit", m.last);
        p.put("state", "CLOSED");
        p.put("termination_type", "Manual");
        p.put("closed", iso(System.currentTimeMillis()));
        Bal b = u.spot.bal(m.quote);
        BigDecimal back = max(Z, d(p.get("investment")).add(pnl));
        b.amount = b.amount.add(back);
        b.cost = b.cost.add(back.multiply(usdtRate(m.quote)));
    }

    BigDecimal portfolioValue(Map<String, Object> up) {
        BigDecimal v = Z;
        @SuppressWarnings("unchecked") Map<String, Object> units = (Map<String, Object>) up.get("units");
        for (Map.Entry<String, Object> e : units.entrySet()) v = v.add(d(e.getValue()).multiply(usdtRate(e.getKey())));
        return v;
    }

    Map<String, Object> portfolio(Object id) {
        for (Map<String, Object> p : portfolios) if (d(p.get("id")).longValue() == d(id).longValue()) return p;
        return null;
    }

    Map<String, Object> userPortfolio(User u, long id) {
        for (Map<String, Object> p : userPortfolios)
            if (d(p.get("id")).longValue() == id && d(p.get("user")).intValue() == u.id && Boolean.TRUE.equals(p.get("active")))
                return p;
        throw err(404, "Portfolio not found");
    }

    /** Sells a portfolio: its current value less the commission goes to the spot USDT balance. */
    BigDecimal sellPortfolio(User u, long id) {
        Map<String, Object> up = userPortfolio(u, id);
        BigDecimal value = portfolioValue(up), fee = value.multiply(d(portfolio(up.get("portfolio")).get("commission")));
        Bal b = u.spot.bal("USDT");
        b.amount = b.amount.add(value.subtract(fee));
        b.cost = b.cost.add(value.subtract(fee));
        up.put("active", false);
        up.put("updated", iso(System.currentTimeMillis()));
        return value.subtract(fee);
    }

    // ---- values -------------------------------------------------------------------------------

    BigDecimal spotUsdt(User u) {
        BigDecimal v = Z;
        for (Map.Entry<String, Bal> e : u.spot.entrySet()) v = v.add(e.getValue().amount.multiply(usdtRate(e.getKey())));
        return v;
    }

    BigDecimal marginUsdt(User u) {
        BigDecimal v = Z;
        for (MarginAcct a : u.margin.values()) v = v.add(equity(a).multiply(usdtRate(a.m.quote)));
        return v;
    }

    BigDecimal futuresUsdt(User u) {
        BigDecimal v = u.fw.bal("USDT").amount;
        for (FPos p : u.fpos.values()) v = v.add(unrealized(p));
        return v;
    }

    BigDecimal specialLeverageUsdt(User u) {
        BigDecimal v = Z;
        for (Map<String, Object> p : specialLeverage)
            if (d(p.get("user")).intValue() == u.id && "OPEN".equals(p.get("state")))
                v = v.add(max(Z, d(p.get("investment")).add(slPnl(p))).multiply(usdtRate(spotMarket(String.valueOf(p.get("market"))).quote)));
        return v;
    }

    Collection<User> traders() {
        return users.values();
    }
}
