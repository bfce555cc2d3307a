// Stand-in for com.takusemba:spotlight's Spotlight (the library is not served), written from the
// app's callers: HostCallbacks.getSpotlight() names the type and no built code calls a member of it.
package com.takusemba.spotlight;

public final class Spotlight {

    private Spotlight() {
    }
}
