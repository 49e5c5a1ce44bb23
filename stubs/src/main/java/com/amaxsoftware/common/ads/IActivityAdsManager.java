// Stand-in for the missing ads manager: no ads.
package com.amaxsoftware.common.ads;

public interface IActivityAdsManager {
}
