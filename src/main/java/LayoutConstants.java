/**
 * Holds screen-layout coordinates as interface fields. Fixed values come from tiny init methods,
 * and the rest are offsets of those or fractions of GameCanvas.screenWidth. Fields are set in
 * textual order when the interface is first initialized, so each derived field reads the bases
 * declared above it. Every width-based field samples screenWidth only once, at that moment, so
 * later width changes are not seen.
 */
interface LayoutConstants {
   /**
    * Set by a method call rather than a literal, so this is not a compile-time constant. Reading
    * it from another class triggers this interface's initialization instead of being inlined.
    */
   int layoutA = initLayoutA();
   int layoutB = initLayoutB();
   /**
    * 275 + 21 + 5 = 301.
    */
   int layoutC = layoutA + 21 + 5;
   /**
    * 225 - 24 = 201; likewise layoutE is 282, layoutF 181 and layoutH 205.
    */
   int layoutD = layoutB - 24;
   int layoutE = layoutA + 7;
   int layoutF = layoutB - 44;
   int layoutG = initLayoutG();
   int layoutH = layoutB - 20;
   /**
    * A quarter of half the width, truncated; width 320 gives 160 / 4 = 40.
    */
   int layoutI = (GameCanvas.screenWidth >> 1) / 4;
   /**
    * Half of half the width plus layoutI; width 320 gives 80 + 40 = 120.
    */
   int layoutJ = (GameCanvas.screenWidth >> 1) / 2 + layoutI;
   /**
    * Shifting right then left clears the lowest bit, so an odd width is rounded down to even: 321
    * becomes 320.
    */
   int layoutK = GameCanvas.screenWidth >> 1 << 1;
   int layoutL = initLayoutL();
   int layoutM = initLayoutM();
   int layoutN = initLayoutN();
   /**
    * Sum of the width divided by 2, 16, 32 and 512, each truncated separately; width 320 gives 160
    * + 20 + 10 + 0 = 190.
    */
   int layoutO = (GameCanvas.screenWidth >> 1) + (GameCanvas.screenWidth >> 4) + (GameCanvas.screenWidth >> 5) + (GameCanvas.screenWidth >> 9);
   /**
    * Width minus its sixteenth and its 128th, each truncated; width 320 gives 320 - 20 - 2 = 298.
    */
   int layoutP = GameCanvas.screenWidth - (GameCanvas.screenWidth >> 4) - (GameCanvas.screenWidth >> 7);
   int layoutQ = initLayoutQ();
   int layoutR = initLayoutR();
   int layoutS = initLayoutS();
   int layoutT = initLayoutT();
   int layoutU = initLayoutU();
   /**
    * Integer division truncates, so any scaled result below 1000 yields 0.
    */
   int layoutV = GameCanvas.scale(200) / 1000;
   int layoutW = initLayoutW();
   int layoutX = initLayoutX();
   int layoutY = initLayoutY();
   int layoutZ = initLayoutZ();
   int layoutAU = initLayoutAU();
   int layoutBU = initLayoutBU();
   /**
    * layoutCU and layoutDU copy layoutAU (317) and layoutBU (314).
    */
   int layoutCU = layoutAU;
   int layoutDU = layoutBU;
   int layoutEU = initLayoutEU();
   int layoutFU = initLayoutFU();
   int layoutGU = initLayoutGU();
   int layoutHU = initLayoutHU();
   int layoutIU = initLayoutIU();
   int layoutJU = initLayoutJU();
   int layoutKU = initLayoutKU();
   int layoutLU = initLayoutLU();
   int layoutMU = initLayoutMU();
   int layoutNU = initLayoutNU();
   int layoutOU = initLayoutOU();
   int layoutPU = initLayoutPU();
   int layoutQU = initLayoutQU();
   int layoutRU = initLayoutRU();
   int layoutSU = initLayoutSU();
   int layoutTU = initLayoutTU();
   /**
    * 320 - 25 = 295; likewise layoutWU is 290, and layoutAA copies layoutXU, 316.
    */
   int layoutUU = layoutRU - 25;
   int layoutVU = initLayoutVU();
   int layoutWU = layoutRU - 30;
   int layoutXU = initLayoutXU();
   int layoutYU = initLayoutYU();
   int layoutZU = initLayoutZU();
   int layoutAA = layoutXU;
   int layoutAB = initLayoutAB();
   int layoutAC = initLayoutAC();
   int layoutAD = initLayoutAD();
   int layoutAE = initLayoutAE();
   int layoutAF = initLayoutAF();

   static int initLayoutA() {
      return 275;
   }

   static int initLayoutB() {
      return 225;
   }

   static int initLayoutG() {
      return 279;
   }

   static int initLayoutL() {
      return 160;
   }

   static int initLayoutM() {
      return 90;
   }

   static int initLayoutN() {
      return 160;
   }

   static int initLayoutQ() {
      return 150;
   }

   static int initLayoutR() {
      return 190;
   }

   static int initLayoutS() {
      return 238;
   }

   static int initLayoutT() {
      return 245;
   }

   static int initLayoutU() {
      return 314;
   }

   static int initLayoutW() {
      return 160;
   }

   static int initLayoutX() {
      return 160;
   }

   static int initLayoutY() {
      return 290;
   }

   static int initLayoutZ() {
      return 290;
   }

   static int initLayoutAU() {
      return 317;
   }

   static int initLayoutBU() {
      return 317 - 3;
   }

   static int initLayoutEU() {
      return 160;
   }

   static int initLayoutFU() {
      return 160;
   }

   static int initLayoutGU() {
      return 317;
   }

   static int initLayoutHU() {
      return 317;
   }

   static int initLayoutIU() {
      return 160;
   }

   static int initLayoutJU() {
      return 160;
   }

   static int initLayoutKU() {
      return 320;
   }

   static int initLayoutLU() {
      return 314;
   }

   static int initLayoutMU() {
      return 160;
   }

   static int initLayoutNU() {
      return 160;
   }

   static int initLayoutOU() {
      return 160;
   }

   static int initLayoutPU() {
      return 164;
   }

   static int initLayoutQU() {
      return 238;
   }

   static int initLayoutRU() {
      return 320;
   }

   static int initLayoutSU() {
      return 160;
   }

   static int initLayoutTU() {
      return 160;
   }

   static int initLayoutVU() {
      return 160;
   }

   static int initLayoutXU() {
      return 316;
   }

   static int initLayoutYU() {
      return 160;
   }

   static int initLayoutZU() {
      return 160;
   }

   static int initLayoutAB() {
      return 185;
   }

   static int initLayoutAC() {
      return 185;
   }

   static int initLayoutAD() {
      return 300;
   }

   static int initLayoutAE() {
      return 160;
   }

   static int initLayoutAF() {
      return 160;
   }
}
