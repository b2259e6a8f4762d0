package com.facebook.ads;

/**
 * Stand-in for the ad service's error type (stubs/, not the real SDK): this stand-in never fails,
 * so nothing creates one.
 */
public class AdError {
}
