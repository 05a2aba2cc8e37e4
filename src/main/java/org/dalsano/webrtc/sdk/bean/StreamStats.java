/*
 * Carries statistics for one media stream, keyed by user, room and media type: packet counts,
 * bitrate, jitter, round-trip time, codec and timestamp as ints, plus descriptive strings. Objects
 * can only be made through the nested Builder, because the constructor is private. Chained setters
 * fill the builder, and build() copies its current values into a new object. Whatever the builder
 * never set keeps its default: empty strings for the ids and media type, zero for the int
 * counters, and null for the rest.
 */
package org.dalsano.webrtc.sdk.bean;

/**
 * Stream statistics
 *
 */
public class StreamStats
{
    private String userId; // User id
    private String roomId; // Room ID
    private String mediaType; // Media type
    private String sessionId;
    private Boolean enabled;
    private String name;
    private String address;
    private String protocol;
    private String status;
    private String label;
    private String tag;
    private int packetsLost;
    private int packetsSent;
    private int bitrate;
    private int jitter;
    private int roundTripTime;
    private int codec;
    private int timestamp;
    private String description;
    
    /**
     * Takes timestamp before codec, the reverse of the field order, and build() passes them in
     * this same order; since both are int, a swapped call would still compile and silently mix the
     * two values.
     */
    private StreamStats(String userId,
                        String roomId,
                        String mediaType,
                        String sessionId,
                        Boolean enabled,
                        String name,
                        String address,
                        String protocol,
                        String status,
                        String label,
                        String tag,
                        int packetsLost,
                        int packetsSent,
                        int bitrate,
                        int jitter,
                        int roundTripTime,
                        int timestamp,
                        int codec,
                        String description) {
            this.userId = userId;
            this.roomId = roomId;
            this.mediaType = mediaType;
            this.sessionId = sessionId;
            this.enabled = enabled;
            this.name = name;
            this.address = address;
            this.protocol = protocol;
            this.status = status;
            this.label = label;
            this.tag = tag;
            this.packetsLost = packetsLost;
            this.packetsSent = packetsSent;
            this.bitrate = bitrate;
            this.jitter = jitter;
            this.roundTripTime = roundTripTime;
            this.codec = codec;
            this.timestamp = timestamp;
            this.description = description;
    }

    /**
     * Each setter stores its argument unchecked, null included, and returns this builder for
     * chaining; calling a setter twice keeps the last value.
     */
    public static class Builder {
        
        /**
         * The ids and media type start as empty strings rather than null, so a built object holds
         * non-null values here unless a setter was passed null.
         */
        private String userId = "";
        private String roomId = "";
        private String mediaType = "";
        private String sessionId = "";
        /**
         * No setter in this builder changes enabled, name, address or status, and the same holds
         * for sessionId and tag, so build() always passes their defaults.
         */
        private Boolean enabled = null;
        private String name = null;
        private String address = null;
        private String protocol = null;
        private String status = null;
        /**
         * Counters default to zero, so a counter that was never set cannot be told apart from a
         * measured zero.
         */
        private int packetsLost = 0;
        private int packetsSent = 0;
        private int bitrate = 0;
        private int jitter = 0;
        private int roundTripTime = 0;
        private int timestamp = 0;
        private int codec = 0;
        private String description = null;
        private String label = null;
        private String tag = null;
        
        public Builder setUserId(String userId)
        {
            this.userId = userId;
            return this;
        }
        
        public Builder setRoomId(String roomId)
        {
            this.roomId = roomId;
            return this;
        }

        public Builder setMediaType(String mediaType)
        {
            this.mediaType = mediaType;
            return this;
        }
    
        public Builder setPacketsLost(int packetsLost)
        {
            this.packetsLost = packetsLost;
            return this;
        }

        public Builder setPacketsSent(int packetsSent)
        {
            this.packetsSent = packetsSent;
            return this;
        }

        public Builder setBitrate(int bitrate)
        {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setJitter(int jitter)
        {
            this.jitter = jitter;
            return this;
        }

        public Builder setRoundTripTime(int roundTripTime)
        {
            this.roundTripTime = roundTripTime;
            return this;
        }

        public Builder setCodec(int codec)
        {
            this.codec = codec;
            return this;
        }
        
        public Builder setTimestamp(int timestamp)
        {
            this.timestamp = timestamp;
            return this;
        }
        
        public Builder setLabel(String label)
        {
            this.label = label;
            return this;
        }
        
        public Builder setProtocol(String protocol)
        {
            this.protocol = protocol;
            return this;
        }

        public Builder setDescription(String description)
        {
            this.description = description;
            return this;
        }
        
        /**
         * Makes a new object on every call from the builder's current fields; setters called
         * afterwards change only the builder and not objects already built, since every field is a
         * primitive, a Boolean or a String.
         */
        public StreamStats build() {
            return new StreamStats(this.userId,
                    this.roomId,
                    this.mediaType,
                    this.sessionId,
                    this.enabled,
                    this.name,
                    this.address,
                    this.protocol,
                    this.status,
                    this.label,
                    this.tag,
                    this.packetsLost,
                    this.packetsSent,
                    this.bitrate,
                    this.jitter,
                    this.roundTripTime,
                    this.timestamp,
                    this.codec,
                    this.description);
        }
    }
}
