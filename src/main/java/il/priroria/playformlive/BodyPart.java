/*
 * Lists seventeen body parts in left-right pairs: nose, eyes, ears, shoulders, elbows, wrists,
 * hips, knees and ankles.
 */
package il.priroria.playformlive;

public enum BodyPart {
    NOSE,
    LEFTEYE,
    RIGHTEYE,
    LEFTEAR,
    RIGHTEAR,
    LEFTSHOULDER,
    RIGHTSHOULDER,
    LEFTELBOW,
    RIGHTELBOW,
    LEFTWRIST,
    RIGHTWRIST,
    LEFTHIP,
    RIGHTHIP,
    LEFTKNEE,
    RIGHTKNEE,
    LEFTANKLE,
    RIGHTANKLE
}
