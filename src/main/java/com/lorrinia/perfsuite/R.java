package com.lorrinia.perfsuite;

public final class R {
    private R() {
    }
}
