package unnamed;

/** Told when a panel tile leaves the panel for another screen (a settings page, an app, a permission). */
public interface OnClickSettingListener {
    void onClickSetting();
}
