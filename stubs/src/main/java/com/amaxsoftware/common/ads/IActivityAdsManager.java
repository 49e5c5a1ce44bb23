// Stand-in for the ads manager: no ads.
package com.amaxsoftware.common.ads;

public interface IActivityAdsManager {
}
