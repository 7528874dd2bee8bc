// Stand-in for the IronSource SDK (mediationsdk) InitializationListener, which no registry serves here.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
