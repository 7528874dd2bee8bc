// Stand-in for a class inside the AppLovin SDK (applovin-sdk), used only as a parameter type; no registry serves it here.
package com.applovin.exoplayer2.h.p;

public class a {
}
