// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package f3;

/** Chunk list factory. */
public interface l {
    u8.Z_2<f_2> f(int sourceCount, P2.V_2 mediaTypes, int[] chunkLengths);
}
