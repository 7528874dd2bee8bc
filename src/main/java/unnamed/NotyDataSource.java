package unnamed;

import com.garlazo.controlcenter.feature.controlios14.model.NotyGroup;

import java.util.List;

/** The groups a MIUI notification list shows (NotificationListener's, shared by reference). */
public interface NotyDataSource {
    List<NotyGroup> notyGroups();
}
