package il.priroria.playformlive;

/**
 * The player a drill is measured for. The jump height is scaled by the player's height, and the
 * score band is chosen by age.
 */
public class Player {

    private String name;
    private int id;
    private double height;
    private int age;
    private Gender gender;

    public Player(String name, int id, double height, int age, Gender gender) {
        this.name = name;
        this.id = id;
        this.height = height;
        this.age = age;
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public double getHeight() {
        return height;
    }

    public int getAge() {
        return age;
    }

    public Gender getGender() {
        return gender;
    }
}
