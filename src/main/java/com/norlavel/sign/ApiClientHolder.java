/*
 * Builds one Retrofit ApiService and exposes it through the static getApi. Initialising the static
 * instance field runs the constructor the first time the class is used. The constructor chains an
 * OkHttp client with logging, auth and response interceptors, fixed timeouts and its own TLS
 * setup. It then points Retrofit at a configurable base URL. The service lives in a static field,
 * so constructing another holder rebuilds the client and replaces the service for every caller.
 */
package com.norlavel.sign;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientHolder {
	private static ApiService api;
	private static ApiClientHolder instance = new ApiClientHolder();

	public ApiClientHolder() {
		// Level NONE keeps the logging interceptor in the chain but makes it log nothing.
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.NONE);
		// Both interceptors receive this holder. As application interceptors they run in the order
		// they were added for each request: logging, then auth, then response handling.
		AuthInterceptor inter1 = new AuthInterceptor(this);
		ApiResponseInterceptor inter2 = new ApiResponseInterceptor(this);
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.addInterceptor(logging)
				.addInterceptor(inter1)
				.addInterceptor(inter2);
		// Reads may wait up to 20 seconds, and connects and writes up to 10 each. OkHttp retries
		// failed connections itself.
		OkHttpClient client = builder
				.readTimeout(20L, TimeUnit.SECONDS)
				.connectTimeout(10L, TimeUnit.SECONDS)
				.writeTimeout(10L, TimeUnit.SECONDS)
				.retryOnConnectionFailure(true)
				// Trusts the server's own certificate
				.sslSocketFactory(SslHelper.createSocketFactory("-----BEGIN CERTIFICATE-----\nMIIEgDCCA2igAwIBAgIJAMy3YnMoHo5oMA0GCSqGSIb3DQEBBQUAMIGGMQswCQYDVQQGEwJjbjEL\nMAkGA1UECBMCY24xCzAJBgNVBAcTAmJqMRIwEAYDVQQKEwlib3hzdHVkaW8xEjAQBgNVBAsTCWJv\neHN0dWRpbzETMBEGA1UEAxMKcy42NG0yLmNvbTEgMB4GCSqGSIb3DQEJARYRYm94c3R1ZGlvQDE2\nMy5jb20wHhcNMTgwMTI3MTUyNjExWhcNMzUwODA2MTUyNjExWjCBhjELMAkGA1UEBhMCY24xCzAJ\nBgNVBAgTAmNuMQswCQYDVQQHEwJiajESMBAGA1UEChMJYm94c3R1ZGlvMRIwEAYDVQQLEwlib3hz\ndHVkaW8xEzARBgNVBAMTCnMuNjRtMi5jb20xIDAeBgkqhkiG9w0BCQEWEWJveHN0dWRpb0AxNjMu\nY29tMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAo/bpMS2n4nyhwEVy1AGdInvkWF1R\nsoDOr1ICYNjTlitMhVFsFfX00BZ9Wt/ZZnSx+I7TgQicoFreXmwuRKrLISbOCidIOOUFnO3oTIem\nUqjrrSqsxr5y3KCgxPrNTvBCv4yoBVef+9sO639/eobVL+yQoV7mquF7lKCI/LpvQVTB6HB/1Di5\n3bBIggrxGtwNkssI+E6H8kmtD5SLHC24ORgLnXvDs1cliL/N3izjhkDqPiPOpicN2y0i9S5QUFzy\nFBFVwht00bAd28UX9u7OO4rfKOCBgGRBt2CuXu24+IXD05ofKrB4BVR1o67iDE1E2GT248GYzv04\nqIFzu1R01wIDAQABo4HuMIHrMB0GA1UdDgQWBBTE5hTA/x5hmvoRUbuRmx7xU2xxyTCBuwYDVR0j\nBIGzMIGwgBTE5hTA/x5hmvoRUbuRmx7xU2xxyaGBjKSBiTCBhjELMAkGA1UEBhMCY24xCzAJBgNV\nBAgTAmNuMQswCQYDVQQHEwJiajESMBAGA1UEChMJYm94c3R1ZGlvMRIwEAYDVQQLEwlib3hzdHVk\naW8xEzARBgNVBAMTCnMuNjRtMi5jb20xIDAeBgkqhkiG9w0BCQEWEWJveHN0dWRpb0AxNjMuY29t\nggkAzLdicygejmgwDAYDVR0TBAUwAwEB/zANBgkqhkiG9w0BAQUFAAOCAQEAbBucTDoD82gQusOl\n0Z0D4/Hxjsh5azhchSDxCWPPneQu80EncBsw5wE3rdzVGLxixK4fCd45BIzMxKL3/TI1REZGKr+G\nlgUbKgXX3musJYWdCmv7UsZr6jtSUMxTqZRNg7gwnUU9Sr2lNRdTSBfaJHxz8s78B3woPN89WYbd\n1MfPcfEi8upeX/tdA0+UF1RCsESCede3uYN/4Hms9yIGD0DORtWoKWG5MVCTLF5dh1jq1cnABnKZ\n4RK31V+a3g+jh2HJJGt9t2mBPUWnRjfCdG/ythGrFhyvU/QuSQxe+Y0RDSksUBD+uT6gwKo5rWJb\n5gjhwC7+I+chOUn+oS/0Ow==\n-----END CERTIFICATE-----"),
						SslHelper.getTrustManager())
				.hostnameVerifier(SslHelper.getHostnameVerifier())
				.build();

		// Gson converts bodies, and the RxJava adapter lets ApiService methods return Observables.
		Retrofit retrofit = new Retrofit.Builder()
				// The setting sign.api.url points the client at another server (the stand-in in stubs/).
				.baseUrl(System.getProperty("sign.api.url", "https://api.example:8443/"))
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();
		api = retrofit.create(ApiService.class);
	}

	/**
	 * Calling this triggers class initialisation if it has not run yet, so it returns the service
	 * that construction built.
	 */
	public static ApiService getApi() {
		return api;
	}
}
