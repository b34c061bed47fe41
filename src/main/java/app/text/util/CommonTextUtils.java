/*
 * Gathers one-call static helpers over standard Java and Android APIs. They unwrap an Optional,
 * build StringJoiners for option lists, parse HTML, wrap an Iterator or a SequenceSupplier for
 * streams, remove matching list items and block on a future.
 */
package app.text.util;

import android.text.Html;
import android.text.Spanned;

import app.stream.supply.SequenceSupplier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import util.filter.ListenerPredicate;

public abstract class CommonTextUtils {
    public static Object unwrapOptional(Optional optional) {
        return optional.orElse(null);
    }

    public static StringJoiner newConversionJoiner() {
        // Once items "a" and "b" are added this yields " conversion category (one of: a, b)"; with
        // no items it yields the prefix and suffix alone.
        return new StringJoiner(", ", " conversion category (one of: ", ")");
    }

    public static Spanned fromHtml(String str) {
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY, which separates block elements with two newlines.
        return Html.fromHtml(str, 0);
    }

    public static Spliterator spliteratorOfIterator(Iterator it) {
        // 16 is Spliterator.ORDERED, so iteration order is kept, and the size is reported as
        // unknown.
        return Spliterators.spliteratorUnknownSize(it, 16);
    }

    public static StringJoiner newOneOfJoiner() {
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static Stream toStream(SequenceSupplier sequenceSupplier) {
        // The supplier is only called once the terminal operation starts; flag 16 means ORDERED,
        // and false makes the stream sequential.
        return StreamSupport.stream(sequenceSupplier, 16, false);
    }

    public static void removeIfMatching(ArrayList arrayList, ListenerPredicate listenerPredicate) {
        arrayList.removeIf(listenerPredicate);
    }

    public static void addToJoiner(StringJoiner stringJoiner, String str) {
        stringJoiner.add(str);
    }

    public static void awaitFuture(CompletableFuture completableFuture) throws InterruptedException, ExecutionException {
        // Blocks until the future completes and discards the result; a failure surfaces as
        // ExecutionException.
        completableFuture.get();
    }
}
