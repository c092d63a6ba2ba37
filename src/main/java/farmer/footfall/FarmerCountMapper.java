/*
 * Converts farmer-count domain entities into presentation state items, one per entity, in the same
 * order.
 */
package farmer.footfall;

import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.entity.FarmerCountDataEntity;
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state.FarmerCountStateData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FarmerCountMapper {
    /**
     * The Compose stability marker; 0 marks the class as stable.
     */
    public static final int $stable = 0;

    public final List<FarmerCountStateData> mapToStateData(List<FarmerCountDataEntity> entities) {
        List<FarmerCountStateData> stateData;
        if (entities != null) {
            // collectionSizeOrDefault uses the list's own size as the initial capacity, so a
            // 3-element list allocates capacity 3. The default of 10 applies only to
            // non-Collection iterables.
            stateData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
            for (FarmerCountDataEntity entity : entities) {
                // Copies date, farmer count and display date field by field. A null element in the
                // list throws NullPointerException.
                stateData.add(new FarmerCountStateData(entity.getDate(), entity.getFarmerCount(), entity.getDateDisplay()));
            }
        } else {
            // A null list returns CollectionsKt.emptyList() and does not fail.
            stateData = CollectionsKt.emptyList();
        }
        return stateData;
    }


}
