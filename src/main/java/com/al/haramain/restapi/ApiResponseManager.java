package com.al.haramain.restapi;

//Type will be the Model pojo
//Type for identifying each and every request
public class ApiResponseManager<T> {

    /**
     * May be null, since Retrofit gives a null body for replies with no content.
     */
    public T response;
    public int type;

    public ApiResponseManager(T response, int type) {
        this.response = response;
        this.type = type;
    }


}
