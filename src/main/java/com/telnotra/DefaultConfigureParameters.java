package com.telnotra;

/**
 * Base of ConfigureParameter; the flags of this build all stand in ConfigureParameter itself.
 */
public class DefaultConfigureParameters {
}
