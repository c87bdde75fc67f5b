/**
 * Stand-in for OkGo 3's cache modes: the project only uses DEFAULT, which follows the HTTP rules
 * (a 304 reply is answered from the body last stored under the request's cache key).
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * The library's other modes, such as NO_CACHE, are left out.
     */
    DEFAULT
}
