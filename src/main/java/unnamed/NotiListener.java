package unnamed;

/** Told when a notification (posModel in group posGroup) or its whole group was removed. */
public interface NotiListener {
    void notiRemoved(int posGroup, int posModel, boolean removeGroup);
}
