/*
 * Carries one daily-gift reward for a dialog: an amount, a reward type and whether a video has
 * loaded, and compares instances by value. The amount and type go to the parent constructor, and
 * this class also keeps its own copies. Its overridden getters return those copies, so equals,
 * hashCode and toString read the values through the getters.
 */
package com.ellenix.biblemania.dailygift.data;

import com.ellenix.biblemania.domain.dailygift.RewardType;
import com.ellenix.biblemania.ui.dialog.reward.RewardItem2;

import kotlin.jvm.internal.Intrinsics;

public final class DailyGiftDialogData extends RewardItem2 {

    private final int count;
    private final RewardType rewardType2;
    private final boolean videoLoaded;

    public DailyGiftDialogData(int count, RewardType rewardType, boolean videoLoaded) {
        super(count, rewardType);
        // Throws if rewardType is null, so the stored type is never null.
        Intrinsics.checkParameterIsNotNull(rewardType, "rewardType");
        this.count = count;
        this.rewardType2 = rewardType;
        this.videoLoaded = videoLoaded;
    }

    @Override
    public int getAmount() {
        return count;
    }

    @Override
    public RewardType getRewardType() {
        return rewardType2;
    }

    public final boolean isVideoLoaded() {
        return videoLoaded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DailyGiftDialogData) {
            DailyGiftDialogData other = (DailyGiftDialogData) o;
            // Equal only when the amount, the reward type and the video flag all match; areEqual
            // compares the types with equals and tolerates nulls.
            return getAmount() == other.getAmount()
                    && Intrinsics.areEqual(getRewardType(), other.getRewardType())
                    && videoLoaded == other.videoLoaded;
        }
        return false;
    }

    @Override
    public int hashCode() {
        RewardType type = getRewardType();
        // Example: amount 5, a type hashing to 7 and a loaded video give (5*31 + 7)*31 + 1 = 5023.
        int result = (getAmount() * 31 + (type != null ? type.hashCode() : 0)) * 31;
        return result + (videoLoaded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DailyGiftDialogData(count=" + getAmount() + ", rewardType=" + getRewardType() + ", isVideoLoaded=" + videoLoaded + ")";
    }
}
