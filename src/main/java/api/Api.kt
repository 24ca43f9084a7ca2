/*
 * One suspending GET on the base URL itself; Retrofit leaves out the labels query parameter when
 * it is null.
 */
package api

import com.talratia.keralalotteryking.data.remote.model.PostList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The posts API, relative to the base URL that ends in "posts/".
 */
interface Api {
    @GET(".")
    suspend fun getPosts(@Query("labels") labels: String?): Response<PostList>
}
