/*
 * A no-argument supplier for the share-position sheet. Its kind selects one of seven targets:
 * shareToWhatsapp, shareToTwitter, runDefaultShare, getIsLightArgument, getPositionArgument,
 * shareToTelegram or shareToInstagramStory.
 */
package com.lorrinia.futures.position.presentation.ui;

import kotlin.jvm.functions.Function0;

public final class SharePositionSupplier implements Function0 {
    public final int kind;
    public final FuturesSharePositionBottomSheet bottomSheet;

    public SharePositionSupplier(FuturesSharePositionBottomSheet futuresSharePositionBottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = futuresSharePositionBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 5 are explicit, and 6 or any other value falls to shareToInstagramStory.
        // Kinds 3 and 4 return argument values, and the rest return whatever the share method
        // returns.
        switch (this.kind) {
            case 0:
                return FuturesSharePositionBottomSheet.shareToWhatsapp(this.bottomSheet);
            case 1:
                return FuturesSharePositionBottomSheet.shareToTwitter(this.bottomSheet);
            case 2:
                return FuturesSharePositionBottomSheet.runDefaultShare(this.bottomSheet);
            case 3:
                return FuturesSharePositionBottomSheet.getIsLightArgument(this.bottomSheet);
            case 4:
                return FuturesSharePositionBottomSheet.getPositionArgument(this.bottomSheet);
            case 5:
                return FuturesSharePositionBottomSheet.shareToTelegram(this.bottomSheet);
            default:
                return FuturesSharePositionBottomSheet.shareToInstagramStory(this.bottomSheet);
        }
    }
}
