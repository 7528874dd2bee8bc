package unnamed;

/** Listener type AppOpenApplovin keeps for its splash call; it calls nothing on it. */
public interface OpenAdsListener2 {
}
