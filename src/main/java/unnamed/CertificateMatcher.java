/*
 * Decides whether a certificate holder or a raw key-identifier byte array matches a stored issuer
 * and serial number or a stored subject key identifier. A set serial number takes precedence: the
 * holder must then have the same issuer and serial, and the key identifier is never consulted.
 * Otherwise the key identifier is compared with the holder's key-identifier extension, re-encoded.
 * If that extension is absent, it is compared with a SHA-1 digest that is computed inline over the
 * holder's encoded certificate body. equals, hashCode and clone cover all three fields.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

public final class CertificateMatcher implements Matchable {
    public final DistinguishedName issuer;
    public final BigInteger serialNumber;
    public final byte[] subjectKeyId;

    public CertificateMatcher(DistinguishedName distinguishedName, BigInteger bigInteger, byte[] bArr) {
        this.issuer = distinguishedName;
        this.serialNumber = bigInteger;
        this.subjectKeyId = bArr;
    }

    @Override
    public final boolean matches(Object obj) {
        boolean z = obj instanceof CertificateHolder;
        byte[] bArr = this.subjectKeyId;
        BigInteger bigInteger = this.serialNumber;
        if (z) {
            DistinguishedName distinguishedName = this.issuer;
            CertificateHolder certificateHolder = (CertificateHolder) obj;
            // When the serial is set but issuer or serial differs, the method falls through to
            // false without trying the key identifier.
            if (bigInteger != null) {
                TbsCertificate tbsCertificate = certificateHolder.certificate.tbsCertificate;
                DistinguishedName distinguishedName2 = tbsCertificate.issuer;
                ASN1Integer aSN1Integer = tbsCertificate.serialNumber;
                if (distinguishedName2.equals(distinguishedName)) {
                    byte[] bArr2 = aSN1Integer.contents;
                    int i = aSN1Integer.significantOffset;
                    // An int read from the encoded contents is compared with the serial's low 32
                    // bits, and only on a match is a full BigInteger built and compared.
                    if (ASN1Integer.readIntTail(i, bArr2) == bigInteger.intValue() && new BigInteger(aSN1Integer.contents).equals(bigInteger)) {
                        return true;
                    }
                }
            } else if (bArr != null) {
                ObjectIdentifier objectIdentifier = Extension.keyIdentifierOid;
                ParameterMapWrapper parameterMapWrapper = certificateHolder.attributes;
                // A holder with no attribute map is treated as having no extension.
                Extension extension = parameterMapWrapper != null ? (Extension) parameterMapWrapper.valueMap.get(objectIdentifier) : null;
                if (extension == null) {
                    // No key identifier extension: compare against the SHA-1 digest of the encoding
                    AbstractSerializable abstractSerializable = certificateHolder.certificate.tbsCertificate.encoding;
                    // A fresh digest gets a 4-byte word buffer and an 80-word schedule, then reset
                    // before any input is fed in.
                    Sha1Digest sha1Digest = new Sha1Digest();
                    sha1Digest.xBuf = new byte[4];
                    sha1Digest.xBufOff = 0;
                    sha1Digest.w = new int[80];
                    sha1Digest.reset();
                    byte[] bArr3 = new byte[20];
                    byte[] bArr4;
                    try {
                        bArr4 = abstractSerializable.toTextBytes();
                    } catch (IOException unused) {
                        return Arrays.equals(bArr, new byte[0]);
                    }
                    int length = bArr4.length;
                    int offset = 0;
                    // The digest is fresh, so xBufOff starts at 0 and this alignment loop does not
                    // run.
                    for (; sha1Digest.xBufOff != 0 && length > 0; length--) {
                        sha1Digest.update(bArr4[offset]);
                        offset++;
                    }
                    // Whole 4-byte words go straight into the schedule, with byteCount advanced
                    // here by hand. The strict test leaves 1 to 4 bytes for the byte loop: 10
                    // bytes give two words and two single bytes, and 8 bytes give one word and
                    // four single bytes.
                    while (length > 4) {
                        sha1Digest.processWord(offset, bArr4);
                        offset += 4;
                        length -= 4;
                        sha1Digest.byteCount += 4L;
                    }
                    for (; length > 0; length--) {
                        sha1Digest.update(bArr4[offset]);
                        offset++;
                    }
                    // The message length in bits, so 100 bytes give 800.
                    long bitLength = sha1Digest.byteCount << 3;
                    // Padding starts with a single 0x80 byte, and zero bytes follow until the word
                    // buffer is empty again.
                    sha1Digest.update((byte) -128);
                    while (sha1Digest.xBufOff != 0) {
                        sha1Digest.update((byte) 0);
                    }
                    // Words 14 and 15 must hold the 64-bit length, so a block already past word 14
                    // is processed first.
                    if (sha1Digest.wordOffset > 14) {
                        sha1Digest.processBlock();
                    }
                    int[] words = sha1Digest.w;
                    words[14] = (int) (bitLength >>> 32);
                    words[15] = (int) bitLength;
                    sha1Digest.processBlock();
                    // Writes the five 32-bit state words big-endian, filling the 20-byte digest.
                    BytePacking.intToBigEndian(bArr3, sha1Digest.h1, 0);
                    BytePacking.intToBigEndian(bArr3, sha1Digest.h2, 4);
                    BytePacking.intToBigEndian(bArr3, sha1Digest.h3, 8);
                    BytePacking.intToBigEndian(bArr3, sha1Digest.h4, 12);
                    BytePacking.intToBigEndian(bArr3, sha1Digest.h5, 16);
                    sha1Digest.reset();
                    return Arrays.equals(bArr, bArr3);
                } else {
                    Asn1Object asn1Object;
                    try {
                        // The extension value is parsed and re-encoded, and its contents are
                        // compared byte for byte with the stored identifier.
                        asn1Object = Asn1Object.fromByteArray(extension.value.contents);
                    } catch (Exception e) {
                        IntrinsicsKt__UStringsJVMKt.throwCause(e, "can't convert extension: ");
                        return false;
                    }
                    return Arrays.equals(bArr, Asn1Encoder.encode(asn1Object).contents);
                }
            }
        } else if (obj instanceof byte[]) {
            // A bare byte array is compared only with the stored key identifier; issuer and serial
            // play no part.
            return Arrays.equals(bArr, (byte[]) obj);
        }
        return false;
    }

    @Override
    public final Object clone() {
        // The copy refers to the same subjectKeyId array as this one.
        return new CertificateMatcher(this.issuer, this.serialNumber, this.subjectKeyId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CertificateMatcher)) {
            return false;
        }
        CertificateMatcher certificateMatcher = (CertificateMatcher) obj;
        if (!Arrays.equals(this.subjectKeyId, certificateMatcher.subjectKeyId)) {
            return false;
        }
        BigInteger bigInteger = certificateMatcher.serialNumber;
        BigInteger bigInteger2 = this.serialNumber;
        // Two null serials count as equal, and a null serial never equals a non-null one; the
        // issuer check below works the same way.
        if (bigInteger2 == null ? bigInteger != null : !bigInteger2.equals(bigInteger)) {
            return false;
        }
        DistinguishedName distinguishedName = certificateMatcher.issuer;
        DistinguishedName distinguishedName2 = this.issuer;
        return distinguishedName2 == null ? distinguishedName == null : distinguishedName2.equals(distinguishedName);
    }

    @Override
    public final int hashCode() {
        // Combines the component hashes by XOR and skips null fields.
        int hashCode = JobFactory.hashBytes(this.subjectKeyId);
        BigInteger bigInteger = this.serialNumber;
        if (bigInteger != null) {
            hashCode ^= bigInteger.hashCode();
        }
        DistinguishedName distinguishedName = this.issuer;
        return distinguishedName != null ? hashCode ^ distinguishedName.hashCode() : hashCode;
    }
}
