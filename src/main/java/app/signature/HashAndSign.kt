package app.signature

import app.oid.ObjectIdentifier

data class HashAndSign( val hash: HashAlgorithm, val sign: SignAlgorithm, val oid: ObjectIdentifier? ) {
   /**
    * For example, hash SHA256 and sign RSA give "SHA256withRSA".
    */
   val label: String = hash.name + "with" + sign.name
}
