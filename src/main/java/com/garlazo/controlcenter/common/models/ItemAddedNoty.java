package com.garlazo.controlcenter.common.models;

/**
 * What a posted notification changed in NotificationListener's group list, for
 * NotyGroupAdapterVer2.setAddedItem. Positions are list indexes before the change; -1 means none.
 * - newGroupListNow: a group was put at the top (new, or moved up from posGroupRemove).
 * - posGroupNotify: the top group's first notification was replaced in place.
 * - posChildRemove: in the top group, the notification with the same key was at this index and
 *   moved to the top.
 */
public class ItemAddedNoty {
    private final boolean newGroupListNow;
    private final int posGroupRemove;
    private final int posGroupNotify;
    private final int posChildRemove;

    public ItemAddedNoty(boolean newGroupListNow, int posGroupRemove, int posGroupNotify, int posChildRemove) {
        this.newGroupListNow = newGroupListNow;
        this.posGroupRemove = posGroupRemove;
        this.posGroupNotify = posGroupNotify;
        this.posChildRemove = posChildRemove;
    }

    public boolean isNewGroupListNow() { return newGroupListNow; }
    public int getPosGroupRemove() { return posGroupRemove; }
    public int getPosGroupNotify() { return posGroupNotify; }
    public int getPosChildRemove() { return posChildRemove; }
}
