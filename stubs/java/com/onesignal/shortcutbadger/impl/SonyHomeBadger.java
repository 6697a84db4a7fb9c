package com.onesignal.shortcutbadger.impl;

/** Stand-in for the push SDK's badger for one launcher. */
public class SonyHomeBadger {
}
