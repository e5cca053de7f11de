package com.daltato.ad_service.config;

/** Optional ad setting the app may supply (see IAdConfigProvider). */
public interface IAdPointProvider {
}
