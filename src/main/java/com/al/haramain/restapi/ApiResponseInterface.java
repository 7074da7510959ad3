package com.al.haramain.restapi;

/**
 * Response listener functional interface this works as the listeneres for the url call
 * this class will return to view the Data and idetification code
 */

public interface ApiResponseInterface {
    /**
     * Called only for successful HTTP replies. The type code tells the caller which request the
     * reply belongs to.
     */
    void getApiResponse(ApiResponseManager apiResponseManager);
}
