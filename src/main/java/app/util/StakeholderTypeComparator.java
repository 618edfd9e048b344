/*
 * Orders stakeholder applications by ascending stakeholder type id.
 */
package app.util;

import io.swagger.client.model.StakeholderApplicationDto;

import java.util.Comparator;

public class StakeholderTypeComparator implements Comparator<StakeholderApplicationDto> {
    @Override
    public int compare(StakeholderApplicationDto o1, StakeholderApplicationDto o2) {
        // The ids are boxed and unboxed for comparison, so a null id on either side throws
        // NullPointerException.
        if (o1.getStakeholderTypeId() > o2.getStakeholderTypeId())
            return 1;

        if (o1.getStakeholderTypeId().intValue() == o2.getStakeholderTypeId().intValue())
            return 0;

        return -1;
    }
}
