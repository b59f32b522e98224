// Stand-in for Google Play Services' Api: the name of a service a client asks for.
package com.google.android.gms.common.api;

public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
