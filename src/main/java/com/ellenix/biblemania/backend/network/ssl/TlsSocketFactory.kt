/*
 * Builds an SSLContext from the platform's default trust managers and creates sockets from it. It
 * then restricts each SSL socket it returns to TLSv1.1 and TLSv1.2. The constructor runs
 * initTrustManagers before initialising the context, so the delegate factory and the public
 * trustManager share one X509TrustManager. trustManager is exposed so callers can pair this
 * factory with the trust manager it checks certificates against.
 */
package com.ellenix.biblemania.backend.network.ssl

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Socket factory that enables TLSv1.1 and TLSv1.2 on every socket it creates
class TlsSocketFactory @Throws(KeyStoreException::class, KeyManagementException::class, NoSuchAlgorithmException::class)
constructor() : SSLSocketFactory() {
    private val delegate: SSLSocketFactory
    private var trustManagers: Array<TrustManager>? = null

    /**
     * Never null once constructed: the constructor either sets trustManagers or throws.
     */
    val trustManager: X509TrustManager
        get() = trustManagers!![0] as X509TrustManager

    init {
        initTrustManagers()
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is offered, and a null SecureRandom selects
        // the default source.
        sslContext.init(null, trustManagers, null)
        delegate = sslContext.socketFactory
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
    private fun initTrustManagers() {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted CA store.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // Requiring exactly one X509TrustManager here is why the cast in trustManager cannot fail
        // later.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
        }
        this.trustManagers = trustManagers
    }

    override fun getDefaultCipherSuites(): Array<String> {
        // The Java getter returns a platform type, so a null result becomes an empty array.
        return delegate.defaultCipherSuites ?: arrayOf()
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites ?: arrayOf()
    }

    @Throws(IOException::class)
    override fun createSocket(): Socket {
        // Unconnected socket: protocols are set before any connect or handshake.
        return enableTls(delegate.createSocket())
    }

    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return enableTls(delegate.createSocket(s, host, port, autoClose))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int): Socket {
        return enableTls(delegate.createSocket(host, port))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return enableTls(delegate.createSocket(host, port, localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTls(delegate.createSocket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort))
    }

    private fun enableTls(socket: Socket): Socket {
        // Sockets that are not SSL are returned unchanged. setEnabledProtocols replaces the whole
        // list, so any other protocol, such as TLSv1, is off on this socket. It throws
        // IllegalArgumentException if the platform supports neither of these two protocols.
        if (socket is SSLSocket) {
            socket.setEnabledProtocols(arrayOf("TLSv1.1", "TLSv1.2"))
        }
        return socket
    }
}
